// Stand-in for Play Core tasks (not served here): a completed task; a = addOnSuccessListener, run through the given executor.
package c.e.b.e.a.i;

import java.util.concurrent.Executor;

public class o<T> {
    private final T result;

    public o(T result) {
        this.result = result;
    }

    public o<T> a(Executor executor, b_2<T> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
