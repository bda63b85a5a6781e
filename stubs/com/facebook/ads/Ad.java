// Stand-in for Facebook Audience Network (not served here): an ad, as callbacks name it.
package com.facebook.ads;

public interface Ad {
}
