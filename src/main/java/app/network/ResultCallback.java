/*
 * One-method callback delivering a result of type T to its caller.
 */
package app.network;

public interface ResultCallback <T> {
    void onResult(T result);
}
