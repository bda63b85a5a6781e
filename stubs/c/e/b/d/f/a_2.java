// Stand-in for Google Play services (not served here): the object wrapper passed over a binder.
package c.e.b.d.f;

import android.os.IBinder;

public interface a_2 {
    class a_3 {
        public static a_2 s0(IBinder binder) {
            return binder instanceof a_2 ? (a_2) binder : null;
        }
    }
}
