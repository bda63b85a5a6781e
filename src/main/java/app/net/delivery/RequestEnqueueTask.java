package app.net.delivery;

import com.android.volley.Request;

public class RequestEnqueueTask implements Runnable {
    public final NativeAdListener2 queue;
    public final Request request;

    public RequestEnqueueTask(NativeAdListener2 queue, Request request) {
        this.queue = queue;
        this.request = request;
    }

    public void run() {
        try {
            // put may block. If interrupted, the request is dropped and the thread's interrupt
            // flag is restored.
            queue.requests.put(this.request);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
