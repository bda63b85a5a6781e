// Stand-in for Google Mobile Ads internals (not served here): a holder over an ad map.
package c.e.b.d.h.a;

import java.util.LinkedHashMap;

public class o63 {
    public final LinkedHashMap map;

    public o63(LinkedHashMap map) {
        this.map = map;
    }
}
