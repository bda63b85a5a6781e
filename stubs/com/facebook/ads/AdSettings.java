// Stand-in for Facebook Audience Network (not served here): ad settings; test devices change nothing, as no ad is served.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
