/*
 * Turns incoming Firebase Cloud Messaging data messages into a system notification that reopens
 * the app. onMessageReceived reads title, body, pushingtype and parameters from the data map and
 * passes them to sendNotification. sendNotification packs the type and parameters into extras for
 * LaunchActivity, wraps that in a PendingIntent, builds the notification and posts it on one fixed
 * channel, creating the channel first on Android O and later. A message with an empty data map
 * posts nothing.
 */
package com.briromex.savemoney.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.briromex.savemoney.R;
import com.briromex.savemoney.views.LaunchActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The channel id and the user-visible channel name are both these literal strings.
     */
    public final static String DEFAULT_NOTIFICATION_CHANNEL_ID = "Default notification channel id";
    public final static String CHANNEL_TITLE = "Channel human readable title";
    /**
     * Extras keys under which LaunchActivity receives the pushed type and parameters.
     */
    public final static String NOTIFICATION_PUSHING_TYPE = "pushingtype";
    public final static String NOTIFICATION_PARAMETERS = "parameters";

    /**
     * Values expected in the pushingtype field; this class forwards the string as received and
     * never compares it with these constants.
     */
    public final static String PUBLIC_NOTIFICATION_DEFAULT = "0";
    public final static String PUBLIC_NOTIFICATION_CATEGORY = "1";
    public final static String PUBLIC_NOTIFICATION_CHANNEL = "2";
    public final static String PUBLIC_NOTIFICATION_PRODUCT = "3";
    public final static String PUBLIC_NOTIFICATION_MAIN_PAGE = "4";
    public final static String PERSONAL_NOTIFICATION_PRICE = "5";
    public final static String PERSONAL_NOTIFICATION_LIKE_REVIEW = "6";
    public final static String PUBLIC_NOTIFICATION_WEB_VIEW = "7";


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
       super.onMessageReceived(remoteMessage);

       // Only the data payload is read; a key absent from the map yields null, which is passed on
       // unchanged.
       if (remoteMessage.getData().size()!= 0) {

           Map<String, String> map = remoteMessage.getData();
           String title = map.get("title");
           String subtitle = map.get("body");
           String type = map.get("pushingtype");
           String param = map.get("parameters");
           sendNotification(title, subtitle, type, param);
       }
    }


    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    private void sendNotification(String title, String subtitle, String type, String param) {
        Intent intent = new Intent(this, LaunchActivity.class);
        // NEW_TASK with CLEAR_TASK discards the app's existing task, so LaunchActivity starts as
        // the new root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle b = new Bundle();
        b.putString(NOTIFICATION_PUSHING_TYPE, type);
        b.putString(NOTIFICATION_PARAMETERS, param);
        intent.putExtras(b);
        // Request code 0 with the same target gives every notification the same PendingIntent;
        // FLAG_UPDATE_CURRENT replaces its extras with the newest message's, FLAG_ONE_SHOT lets it
        // fire once, and FLAG_IMMUTABLE satisfies Android 12's rule that a mutability flag be
        // given.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, DEFAULT_NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setColor(getColor(R.color.standardPink))
                        .setContentTitle(title)
                        .setContentText(subtitle)
                        .setStyle(new NotificationCompat.BigTextStyle())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating the channel on every message is harmless: for an existing id the system
            // keeps the channel and the user's settings for it.
            NotificationChannel channel = new NotificationChannel(DEFAULT_NOTIFICATION_CHANNEL_ID,
                    CHANNEL_TITLE,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // A fixed id of 0 means each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
