/*
 * Callback taking a boolean that reports whether internet connectivity exists.
 */
package app.network;

public interface ConnectivityListener {
    void onInternetConnectivityChanged(boolean connected);
}
