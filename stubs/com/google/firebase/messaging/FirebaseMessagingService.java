// Stand-in for Firebase Messaging (not served here): hands an incoming message intent (action MESSAGING_EVENT) to f.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import c.e.d.y.i0;

public abstract class FirebaseMessagingService extends Service {
    /** onMessageReceived. */
    public void f(i0 message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            f(new i0(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
