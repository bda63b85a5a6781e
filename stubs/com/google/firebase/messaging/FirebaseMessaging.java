// Stand-in for Firebase Messaging (not served here): topic subscribe / unsubscribe complete with no effect; the auto-init objects are plain state.
package com.google.firebase.messaging;

import c.e.b.d.l.Task;
import c.e.d.g_2;
import c.e.d.s.b_2;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The topics subscriber task; the subscriber is this object. */
    public final Task g = new Task(this);
    public final a_2 f = new a_2();
    public final g_2 a_6 = new g_2();

    /** One per running Application (a test host starts a new one for each test). */
    public static synchronized FirebaseMessaging d() {
        if (instance == null || instance.a_6.a_6 != g_2.application()) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Subscribe to a topic: no message service here, so it completes with no effect. */
    public static Task h(String topic, Object subscriber) {
        return new Task(null);
    }

    /** Unsubscribe from a topic: completes with no effect. */
    public static Task i(String topic, Object subscriber) {
        return new Task(null);
    }

    /** Nothing to sync. */
    public void k() {
    }

    /** The auto-init state; the code locks on it. */
    public static class a_2 {
        public final Subscriber a = new Subscriber();
        public b_2 c;
        public Boolean d;

        public void a() {
        }
    }

    /** Event subscriptions: no events are ever published here. */
    public static class Subscriber {
        public void c(Class<?> type, b_2 handler) {
        }
    }
}
