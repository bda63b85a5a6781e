// Stand-in for Google Mobile Ads internals (not served here): the mediation adapter set; there are no adapters.
package c.e.b.d.h.a;

public class e50 {
}
