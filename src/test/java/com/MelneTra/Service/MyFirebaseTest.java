/*
 * Delivers a messaging intent straight to the MyFirebase service by building it with Robolectric
 * and running a start command. The tests then inspect the shadowed NotificationManager. They check
 * the posted notification's title, text, icon, tap target and channel. They also check that
 * nothing is posted once "allnoti" is false in the "Cricket247" preferences.
 */
package com.MelneTra.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.MelneTra.R;
import com.MelneTra.ui.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseTest {

    /** A message with title and body data, and the given keys (a notification part: gcm.n.e), as the service receives it. */
    private static NotificationManager deliver(String... keys) {
        // Title and body travel as extras, and each key given is added with the value "1". So
        // deliver("gcm.n.e") carries a notification part, and deliver() carries data only.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Toss")
                .putExtra("body", "India won the toss");
        for (String key : keys) message.putExtra(key, "1");
        // Creating the service and sending one start command with start id 1 matches a single
        // message reaching the service.
        Robolectric.buildService(MyFirebase.class, message).create().startCommand(0, 1);
        Context app = RuntimeEnvironment.getApplication();
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void postsTheMessageOnAChannelWhenNotificationsAreOn() {
        NotificationManager notifications = deliver("gcm.n.e");

        // The service posts under the fixed id 6579, so the notification is looked up by it.
        Notification shown = shadowOf(notifications).getNotification(6579);
        assertNotNull(shown);
        assertEquals("Toss", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("India won the toss", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.mipmap.logo, shown.getSmallIcon().getResId());
        // The tap target is a PendingIntent; its saved intent must name SplashScreen, so tapping
        // the notification opens the app at its start.
        assertEquals(SplashScreen.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // Android 8 and later drop a notification whose channel does not exist.
        assertNotNull(notifications.getNotificationChannel(shown.getChannelId()));

        // Cancelling first ensures the second lookup finds a notification posted by the data-only
        // message, not the earlier one.
        notifications.cancelAll();
        assertNotNull("a data-only message is shown too", shadowOf(deliver()).getNotification(6579));
    }

    @Test
    public void postsNothingWhenNotificationsAreOff() {
        // commit writes synchronously, so the switch is stored before the message arrives. A size
        // of zero then means no notification of any id.
        RuntimeEnvironment.getApplication().getSharedPreferences("Cricket247", 0).edit().putBoolean("allnoti", false).commit();
        assertEquals(0, shadowOf(deliver("gcm.n.e")).size());
    }
}
