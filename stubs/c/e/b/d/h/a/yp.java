// Stand-in for Google Mobile Ads internals (not served here): the ad client; no ad server stands behind it.
package c.e.b.d.h.a;

public class yp {
}
