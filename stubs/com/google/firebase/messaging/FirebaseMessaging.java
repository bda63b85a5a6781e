// Stand-in for Firebase Messaging (not served here): topic subscribe / unsubscribe complete with no effect; the auto-init objects are plain state.
package com.google.firebase.messaging;

import c.e.d.g_2;
import c.e.d.s.b_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The topics subscriber task; the subscriber is this object. */
    public final Task<FirebaseMessaging> topicsSubscriberTask = Tasks.forResult(this);
    public final AutoInit autoInit = new AutoInit();
    public final g_2 firebaseApp = new g_2();

    /** One per running Application (a test host starts a new one for each test). */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null || instance.firebaseApp.a_6 != g_2.application()) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Subscribe to a topic: no message service here, so it completes with no effect. */
    public static Task<Void> subscribeToTopic(String topic, Object subscriber) {
        // Completes at once without doing anything, unlike Firebase, which sends the subscription
        // to its servers.
        return Tasks.forResult(null);
    }

    /** Unsubscribe from a topic: completes with no effect. */
    public static Task<Void> unsubscribeFromTopic(String topic, Object subscriber) {
        // Completes at once without doing anything, unlike Firebase, which sends the
        // unsubscription to its servers.
        return Tasks.forResult(null);
    }

    /** Nothing to sync. */
    public void startSyncIfNecessary() {
    }

    /** The auto-init state; the code locks on it. */
    public static class AutoInit {
        public final Subscriber subscriber = new Subscriber();
        public b_2 dataCollectionEventHandler;
        public Boolean autoInitEnabled;

        public void initialize() {
        }
    }

    /** Event subscriptions: no events are ever published here. */
    public static class Subscriber {
        public void unsubscribe(Class<?> type, b_2 handler) {
        }
    }
}
