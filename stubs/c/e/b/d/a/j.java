// Stand-in for Google Mobile Ads (not served here): the load error under its short name (same error).
package c.e.b.d.a;

public class j extends LoadAdError {
    public j(int code, String message, String domain) {
        super(code, message, domain);
    }
}
