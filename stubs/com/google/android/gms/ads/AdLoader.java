// Stand-in for Google Mobile Ads (not served here): the native ad loader; every load ends in no-fill.
package com.google.android.gms.ads;

import android.content.Context;

import c.e.b.d.h.a.dt;
import c.e.b.d.h.a.yo;

public class AdLoader {
    private final dt loader;

    public AdLoader(Context context, dt loader, yo options) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        // The request is ignored, unlike Google's AdLoader.
        loader.load();
    }
}
