// Stand-in for Google Mobile Ads (not served here): an ad request; it carries nothing, since no ad is ever fetched.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
