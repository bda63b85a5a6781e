// Stand-in for Facebook Audience Network (not served here): the banner view; it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /** The banner has no listener here, so a load that never fills has no one to tell. */
    public void loadAd() {
    }

    public void destroy() {
    }
}
