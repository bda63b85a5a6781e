// Stand-in for Google Play services tasks (not served here): the main-thread executor; it posts to the main looper.
package c.e.b.d.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
