package app.network;

import android.content.Context;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A singleton that notifies listeners of internet connectivity changes. Listeners are held as
 * weak references so they don't cause memory leaks. The instance is lazily created and only
 * registers its broadcast receiver once a listener is registered.
 */
public final class ConnectivityMonitor implements ConnectivityReceiver.ConnectivityCallback {

    /**
     * Volatile so the double-checked creation in getOrCreate publishes a fully built instance to
     * other threads.
     */
    public static volatile ConnectivityMonitor instance;
    public static final Object lock = new Object();
    public WeakReference<Context> appContext;
    public List<WeakReference<ConnectivityListener>> listeners;
    public ConnectivityReceiver receiver;
    public boolean registered = false;
    public boolean connected = false;
    public ResultCallback<Boolean> resultCallback;
    public ConnectivityMonitor(Context context) {
        super();
        // Only the application context is kept, and weakly, so an Activity passed in is not
        // retained.
        appContext = new WeakReference<>(context.getApplicationContext());
        listeners = new ArrayList<>();
    }
    /**
     * Throws until getOrCreate has run once; it never creates the instance itself.
     */
    public static ConnectivityMonitor getInstance() {
        if (instance == null) {
            throw new IllegalStateException("call init(Context) in your application class before calling getInstance()");
        }
        return instance;
    }

    /**
     * Later calls ignore their context argument and return the first instance.
     */
    public static ConnectivityMonitor getOrCreate(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectivityMonitor(context);
                }
            }
        }
        return instance;
    }

    public void registerListener(ConnectivityListener listener) {
        listeners.add(new WeakReference<>(listener));
        // The first listener registers the receiver. Each later one makes every live listener get
        // the last stored state right away, existing listeners included.
        if (listeners.size() == 1) {
            Context appContext = this.appContext.get();
            // register receiver to listen for connectivity changes
            if (appContext != null && !registered) {
                receiver = new ConnectivityReceiver();
                receiver.owner = new WeakReference<>(this);
                IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                appContext.registerReceiver(receiver, filter);
                registered = true;
            }
        } else {
            // have at least 1 listener, notify all listeners with the current status
            notifyListeners(connected);
        }
    }

    /**
     * Stops at the first entry for this listener. Cleared references met before it are dropped;
     * those after it stay. An emptied list triggers reset(), which unregisters the receiver.
     */
    public void unregisterListener(ConnectivityListener listener) {
        if (listeners == null) {
            return;
        }
        Iterator<WeakReference<ConnectivityListener>> iter = listeners.iterator();
        while (iter.hasNext()) {
            WeakReference<ConnectivityListener> ref = iter.next();
            if (ref != null) {
                ConnectivityListener item = ref.get();
                if (item != null) {
                    if (item == listener) {
                        ref.clear();
                        iter.remove();
                        break;
                    }
                    continue;
                }
                ref.clear();
            }
            // drop null and dead references
            iter.remove();
        }
        if (listeners.size() == 0) {
            reset();
        }
    }

    /** Called from ConnectivityReceiver when an ACTION_CONNECTIVITY_CHANGE intent is received. */
    @Override
    public void onConnectivityChanged(final boolean connected) {
        // A network link alone does not prove internet access, so the background task's result
        // decides what listeners get.
        if (connected) {
            // connected to a network; the background task's result is passed to the listeners
            resultCallback = new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean hasInternet) {
                    // The field is cleared before notifying, so a later reset() and this callback
                    // do not both refer to a finished check.
                    resultCallback = null;
                    notifyListeners(hasInternet);
                }
            };
            new MatchDataListener(resultCallback).execute();
        } else {
            // no network, no internet
            notifyListeners(false);
        }
    }

    /** Store the state and notify the live listeners; dead references are removed. */
    public final void notifyListeners(boolean connected) {
        // The state is stored even when no listener is live. Registering a second or later
        // listener passes this value to every live listener.
        this.connected = connected;
        if (listeners == null) {
            return;
        }
        Iterator<WeakReference<ConnectivityListener>> iter = listeners.iterator();
        while (iter.hasNext()) {
            WeakReference<ConnectivityListener> ref = iter.next();
            boolean found = false;
            if (ref != null) {
                ConnectivityListener item = ref.get();
                if (item != null) {
                    item.onInternetConnectivityChanged(connected);
                } else {
                    found = true;
                }
            }
            if (found || ref == null) {
                iter.remove();
            }
        }
        // unregister broadcast listener if nobody is listening for connectivity changes
        if (listeners.size() == 0) {
            reset();
        }
    }

    /** Unregister the connectivity receiver and reset the state. */
    public final void reset() {
        // Can be called repeatedly: it only unregisters while registered, and the catch covers a
        // receiver the system no longer holds.
        Context appContext = this.appContext.get();
        if (appContext != null && receiver != null && registered)
        {
            try {
                appContext.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // receiver was not registered
            }
            // Clearing the owner makes any broadcast still delivered to this receiver do nothing.
            WeakReference<ConnectivityReceiver.ConnectivityCallback> ref = receiver.owner;
            if (ref != null) {
                ref.clear();
            }
        }
        receiver = null;
        registered = false;
        resultCallback = null;
    }

}
