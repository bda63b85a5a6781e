// Stand-in for Google Mobile Ads internals (not served here): the native ad loader's builder; it keeps the ad listener.
package c.e.b.d.h.a;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;

public class rq {
    private AdListener listener;

    /** No ad ever loads, so the loaded-ad listener is never needed. */
    public void N3(l80 loaded) throws RemoteException {
    }

    public void T3(qo listener) throws RemoteException {
        this.listener = listener.listener;
    }

    public dt a() throws RemoteException {
        return new dt(listener);
    }
}
