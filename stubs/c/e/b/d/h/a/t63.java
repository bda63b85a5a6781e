// Stand-in for Google Mobile Ads internals (not served here): an ad map entry type.
package c.e.b.d.h.a;

public class t63 {
}
