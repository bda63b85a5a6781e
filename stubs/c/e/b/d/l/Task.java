// Stand-in for Google Play services tasks (not served here): a completed task; continuations and listeners run on the main looper.
package c.e.b.d.l;

import java.util.concurrent.Executor;

public class Task {
    public interface SuccessContinuation {
        Task then(Object result);
    }

    private final Object result;

    public Task(Object result) {
        this.result = result;
    }

    /** onSuccessTask: the continuation runs on the main looper; the task returned has completed. */
    public Task k(SuccessContinuation continuation) {
        i.a.execute(() -> continuation.then(result));
        return new Task(null);
    }

    /** addOnSuccessListener. */
    public Task c(Executor executor, e_2 listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
