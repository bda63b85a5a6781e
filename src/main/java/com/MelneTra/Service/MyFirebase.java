/*
 * Turns incoming Firebase Cloud Messaging messages into a system notification. onMessageReceived
 * fills in a missing notification part from the raw bundle and decides whether to show the
 * message. When NotificationPrefs reports all notifications on, it builds a notification that
 * opens SplashScreen and posts it on the "Cricket247" channel under one fixed id.
 */
package com.MelneTra.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.ui.scroll.NotificationPrefs;

import com.MelneTra.R;
import com.MelneTra.ui.activity.SplashScreen;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebase extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // Build the notification part from the raw bundle if it has not been parsed yet
        if (remoteMessage.notification == null && NotificationParams.isNotification(remoteMessage.bundle)) {
            remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(remoteMessage.bundle), null);

        }
        // A data-only message has no notification part; it is shown when getData() holds a title.
        if (remoteMessage.notification != null || remoteMessage.getData().containsKey("title")) {
            // Title and body are looked up under the keys "title" and "body" in getData(), not taken
            // from the notification part.
            String title = remoteMessage.getData().get("title");
            String body = remoteMessage.getData().get("body");
            // The user's switch is checked after title and body are read. With notifications off,
            // the message is dropped without building anything.
            if (NotificationPrefs.isAllNotificationsOn(this)) {
                Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                Intent intent = new Intent(this, SplashScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Every message uses request code 1, so FLAG_UPDATE_CURRENT makes each one update
                // the same PendingIntent instead of adding another. Android 12 and later require a
                // mutability flag such as FLAG_IMMUTABLE.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // The channel id "Cricket247" has to match the one passed to
                // createNotificationChannel below.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Cricket247")
                        .setContentText(body)
                        .setContentTitle(title)
                        .setAutoCancel(true)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(largeIcon)
                        .setColor(Color.RED)
                        .setLights(Color.RED, 1000, 300)
                        .setDefaults(Notification.DEFAULT_SOUND)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(R.mipmap.logo);
                Notification notification = builder.build();
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Android 8 and later drop a notification whose channel does not exist.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creating a channel whose id already exists does not add a duplicate, so this
                    // can run on every message.
                    notificationManager.createNotificationChannel(new NotificationChannel("Cricket247", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
                }
                // The fixed id 6579 makes each new message replace the previous notification. For
                // example, two messages in a row leave only the second on screen.
                notificationManager.notify(6579, notification);
            }
        }
        if (remoteMessage.getData().size() > 0) {

        }
    }
}
