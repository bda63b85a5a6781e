/*
 * Shows the splash layout, points adsReference at the cricket ads node and syncs the notification
 * flag with the settings. When notifications are on, it subscribes to the "Cricket247" topic and
 * forces Firebase Messaging auto-init on. It then schedules a SplashDelayTask three seconds later,
 * which hands control to the ads lookup.
 */
package com.MelneTra.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.scroll.NotificationPrefs;
import a.a.b.b.g.AppUtils;
import c.e.d.f_2;
import com.google.firebase.database.Query;
import com.google.firebase.database.FirebaseDatabase;
import c.e.d.s.b_2;

import com.MelneTra.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.messaging.FirebaseMessaging;

public class SplashScreen extends AppCompatActivity {
        /**
         * Set in onCreate before the delay task is posted, so SplashDelayTask and AdFetchCallback
         * always find it assigned when they read it.
         */
        public Query adsReference;
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            AppUtils.prepareWindow(this);
            setContentView(R.layout.activity_splash_screen);
            adsReference = FirebaseDatabase.getInstance()
                    .getReference("ads").child("privateAds_cricket247");
            NotificationPrefs.init(this);
            // Follows the settings' all-notifications switch, which is on until the user turns it off.
            NotificationPrefs.setNotificationEnabled(this, NotificationPrefs.isAllNotificationsOn(this));
            if (NotificationPrefs.isNotificationEnabled(this)) {
                // onSuccessTask runs each subscription only after the topics subscriber task has
                // succeeded.
                FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(subscriber -> FirebaseMessaging.subscribeToTopic("Cricket247", subscriber));
                FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(subscriber -> FirebaseMessaging.subscribeToTopic("Cricket247", subscriber)).addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object unused) {

                    }
                });
                // Turn on FCM auto-init and store the setting
                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                FirebaseMessaging.AutoInit autoInit = messaging.autoInit;
                // Locks the AutoInit object so that its enabled state, its event handler and the
                // stored preference change together with respect to other code that synchronizes
                // on it.
                synchronized (autoInit) {
                    autoInit.initialize();
                    b_2 eventHandler = autoInit.dataCollectionEventHandler;
                    if (eventHandler != null) {
                        autoInit.subscriber.unsubscribe(f_2.class, eventHandler);
                        autoInit.dataCollectionEventHandler = null;
                    }
                    c.e.d.g_2 app = messaging.firebaseApp;
                    app.a();
                    SharedPreferences.Editor editor = app.a_6.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                            .edit();
                    editor.putBoolean("auto_init", true);
                    // apply writes asynchronously, so the value is in memory at once but may reach
                    // disk after this method returns.
                    editor.apply();
                    messaging.startSyncIfNecessary();
                    autoInit.autoInitEnabled = Boolean.TRUE;
                }
            }
                // Create new handler task to run after 3 seconds
                Handler handler = new Handler();
                // Handler() binds to the calling thread's looper, here the main thread, so the
                // task runs on the UI thread; the delay is posted whether or not notifications are
                // enabled.
                handler.postDelayed(new SplashDelayTask(SplashScreen.this,handler), 3000);
            }
}
