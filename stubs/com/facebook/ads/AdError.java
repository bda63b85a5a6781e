// Stand-in for Facebook Audience Network (not served here): the load error; the only one ever sent is "no fill".
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No Fill");

    /**
     * Unlike Audience Network's AdError, this stub has no getters for these fields.
     */
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
