package app.network;

import android.os.AsyncTask;

import a.a.b.b.g.AppUtils;

import com.MelneTra.utils.MyApplication;

/**
 * The internet check ConnectivityMonitor runs when a connectivity change reports a network. It
 * reads this device's network state again off the main thread, once the change has settled, and
 * hands the answer to the callback on the main thread.
 */
public class MatchDataListener extends AsyncTask<Void, Void, Boolean> {
    public final ResultCallback<Boolean> callback;

    public MatchDataListener(ResultCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return AppUtils.isNetworkAvailable(MyApplication.getInstance());
    }

    @Override
    protected void onPostExecute(Boolean hasInternet) {
        callback.onResult(hasInternet);
    }
}
