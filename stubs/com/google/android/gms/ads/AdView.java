// Stand-in for Google Mobile Ads (not served here): the banner view; it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The banner takes no listener here, so a load that never fills has no one to tell. */
    public void loadAd(AdRequest request) {
    }
}
