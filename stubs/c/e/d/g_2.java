// Stand-in for Firebase core (not served here): the app object; a_6 is the running Application.
package c.e.d;

import android.content.Context;

public class g_2 {
    public final Context a_6 = application();

    /** The app is never deleted: nothing to check. */
    public void a() {
    }

    /** The running Application; no caller hands one in. */
    public static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running Application", e);
        }
    }
}
