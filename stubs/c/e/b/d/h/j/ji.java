// Stand-in for Play Core in-app update (not served here): makes the update manager, which always answers "no update available".
package c.e.b.d.h.j;

import android.app.Activity;
import android.content.Context;

import c.e.b.e.a.a.a_2;
import c.e.b.e.a.a.b_2;
import c.e.b.e.a.i.o;

public class ji {
    public static b_2 u(Context context) {
        return new b_2() {
            @Override
            public o<a_2> b() {
                return new o<>(new a_2(1));
            }

            /** With no update there is no flow to start. */
            @Override
            public void c(a_2 info, int updateType, Activity activity, int requestCode) {
            }

            @Override
            public void a() {
            }
        };
    }
}
