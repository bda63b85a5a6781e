// Stand-in for Google Mobile Ads internals (not served here): the loader's default options.
package c.e.b.d.h.a;

public class yo {
    public static final yo a = new yo();
}
