package app.net.delivery;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.concurrent.Executor;

public class ExecutorDelivery implements ResponseDelivery {
    public final Executor executor;

    /**
     * Every delivery runs on the handler's thread, in the order it was posted.
     */
    public ExecutorDelivery(final Handler handler) {
        this.executor = new Executor() {
            @Override
            public void execute(Runnable runnable) {
                handler.post(runnable);
            }
        };
    }

    @Override
    public void postResponse(Request<?> request, Response<?> response, Runnable runnable) {
        // request.w is set while holding request.q, the same lock that guards the error listener.
        synchronized (request.q) {
            request.w = true;
        }
        request.a("post-response");
        this.executor.execute(new DeliveryTask(request, response, runnable));
    }

    public static class DeliveryTask implements Runnable {
        public final Runnable afterDelivery;
        public final Request request;
        public final Response response;

        public DeliveryTask(Request request, Response response, Runnable runnable) {
            this.request = request;
            this.response = response;
            this.afterDelivery = runnable;
        }

        public void run() {
            // Cancellation is checked on the delivery thread, so a cancel made after posting still
            // suppresses all callbacks.
            if (this.request.j()) {
                this.request.d("canceled-at-delivery");
                return;
            }
            if (this.response.error == null) {
                this.request.c(this.response.result);
            } else {
                VolleyError error = this.response.error;
                Response.ErrorListener errorListener;
                // The listener is read under the lock but invoked outside it, so the callback
                // never runs while holding request.q.
                synchronized (this.request.q) {
                    errorListener = this.request.r;
                }
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            }
            // Intermediate responses leave the request open for a later delivery. Only a final one
            // finishes it with "done".
            if (this.response.intermediate) {
                this.request.a("intermediate-response");
            } else {
                this.request.d("done");
            }
            // Runs after the listeners, and never for a canceled request.
            Runnable runnable = this.afterDelivery;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
