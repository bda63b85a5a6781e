// Stand-in for Google Mobile Ads internals (not served here): the empty loader a failed build falls back to.
package c.e.b.d.h.a;

public class et {
}
