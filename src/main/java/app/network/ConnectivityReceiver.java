package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import a.a.b.b.g.AppUtils;

import java.lang.ref.WeakReference;

/** Receiver that gets called when network connectivity changes.
 Note this doesn't mean you have internet, just there is a network connection. */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Implemented by ConnectivityMonitor; the flag reports network presence only.
     */
    public interface ConnectivityCallback {
        void onConnectivityChanged(boolean connected);
    }

    public WeakReference<ConnectivityCallback> owner;

    @Override
    public void onReceive(Context context, Intent intent) {
        // owner must be set before registration. Once it has been cleared, broadcasts are ignored.
        ConnectivityCallback callback = owner.get();
        if (callback != null) {
            // A null active network, or one not both available and connected, reports false.
            callback.onConnectivityChanged(AppUtils.isNetworkAvailable(context));
        }
    }
}
