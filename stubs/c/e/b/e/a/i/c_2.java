// Stand-in for Play Core tasks (not served here): the main-thread executor; it posts to the main looper.
package c.e.b.e.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class c_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
