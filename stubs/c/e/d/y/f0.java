// Stand-in for Firebase Messaging (not served here): a message's notification parameters; l tells whether extras carry a notification.
package c.e.d.y;

import android.os.Bundle;

public class f0 {
    public f0(Bundle extras) {
    }

    public static boolean l(Bundle extras) {
        for (String key : extras.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return true;
            }
        }
        return false;
    }
}
