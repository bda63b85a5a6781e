// Stand-in for Google Mobile Ads internals (not served here): the SDK's log and check helpers.
package c.e.b.d.e.p;

import android.util.Log;

public class f_2 {
    public static void M3(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    public static void y3(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    /** Refuses a null key or value. */
    public static void F(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null entry");
        }
    }
}
