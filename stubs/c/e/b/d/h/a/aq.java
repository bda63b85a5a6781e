// Stand-in for Google Mobile Ads internals (not served here): the SDK's client holder; f.b is the ad client.
package c.e.b.d.h.a;

public class aq {
    public static final aq f = new aq();

    public final yp b = new yp();
}
