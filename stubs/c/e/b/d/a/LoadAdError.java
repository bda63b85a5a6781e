// Stand-in for Google Mobile Ads (not served here): the load error under a second name (same error).
package c.e.b.d.a;

public class LoadAdError extends com.google.android.gms.ads.LoadAdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
