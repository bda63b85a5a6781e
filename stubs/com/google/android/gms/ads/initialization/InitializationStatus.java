// Stand-in for Google Mobile Ads (not served here): the start-up status; it has no adapters to report.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
