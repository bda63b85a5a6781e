// Stand-in for Google Mobile Ads (not served here): the load error; the only one ever sent is "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError {
    /**
     * This stub has no getCode, getMessage or getDomain, unlike Google Mobile Ads.
     */
    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** Every load ends here: the no-fill error is posted on the main looper. */
    public static void postNoFill(Consumer<? super LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }
}
