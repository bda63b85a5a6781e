// Stand-in for Firebase Messaging (not served here): a message's notification parameters; isNotification tells whether extras carry a notification.
package com.google.firebase.messaging;

import android.os.Bundle;

public class NotificationParams {
    public NotificationParams(Bundle extras) {
    }

    public static boolean isNotification(Bundle extras) {
        for (String key : extras.keySet()) {
            // Any notification key counts here, whereas Firebase checks the gcm.n.e flag.
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return true;
            }
        }
        return false;
    }
}
