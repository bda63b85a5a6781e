// Stand-in for Firebase Messaging (not served here): an incoming message; m = its extras, o = its notification part, L() = its data.
package c.e.d.y;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class i0 {
    public final Bundle m;
    public a_2 o;

    public i0(Bundle extras) {
        m = extras;
        o = f0.l(extras) ? new a_2(new f0(extras), null) : null;
    }

    /** The data: every extra but the service's own keys, as strings. */
    public Map<String, String> L() {
        Map<String, String> data = new HashMap<>();
        for (String key : m.keySet()) {
            Object value = m.get(key);
            if (value != null && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                    && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, value.toString());
            }
        }
        return data;
    }

    /** The notification part; the code only tests it for null. */
    public static class a_2 {
        public a_2(f0 params, Object resources) {
        }
    }
}
