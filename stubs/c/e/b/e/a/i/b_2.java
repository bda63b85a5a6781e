// Stand-in for Play Core tasks (not served here): the success listener.
package c.e.b.e.a.i;

public interface b_2<T> {
    void onSuccess(T result);
}
