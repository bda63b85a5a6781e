// Stand-in for Firebase Messaging (not served here): an incoming message, its extras, its notification part and its data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public final Bundle bundle;
    public Notification notification;

    public RemoteMessage(Bundle extras) {
        bundle = extras;
        notification = NotificationParams.isNotification(extras) ? new Notification(new NotificationParams(extras), null) : null;
    }

    /** The data: every extra but the service's own keys, as strings. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                    && !key.equals("message_type") && !key.equals("collapse_key")) {
                // Every value is stringified here, whereas Firebase keeps only string extras.
                data.put(key, value.toString());
            }
        }
        return data;
    }

    /** The notification part; the code only tests it for null. */
    public static class Notification {
        /**
         * Unlike Firebase, this reads no title or body.
         */
        public Notification(NotificationParams params, Object resources) {
        }
    }
}
