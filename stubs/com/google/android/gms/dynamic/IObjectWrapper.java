// Stand-in for Google Play services (not served here): the object wrapper passed over a binder.
package com.google.android.gms.dynamic;

import android.os.IBinder;

public interface IObjectWrapper {
    class Stub {
        public static IObjectWrapper asInterface(IBinder binder) {
            // Other binders give null here; Play services would wrap them.
            return binder instanceof IObjectWrapper ? (IObjectWrapper) binder : null;
        }
    }
}
