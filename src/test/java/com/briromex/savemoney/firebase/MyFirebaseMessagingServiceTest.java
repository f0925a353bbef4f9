/*
 * Feeds MyFirebaseMessagingService two data-only pushes of type "2", naming store CH02 and then
 * CH01. It checks the title and text of the first notification the shadow manager holds. Its
 * content intent is then followed by hand through LaunchActivity and MainActivity to
 * ChannelPromotionActivity. The store id has to survive that whole chain as the CHANNEL_ID extra,
 * and it must be CH01, not the earlier CH02.
 */
package com.briromex.savemoney.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.views.LaunchActivity;
import com.briromex.savemoney.views.channel.ChannelPromotionActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** A push: its notification, whose tap opens the app and then what the push names. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void aPushPostsANotificationWhoseTapOpensTheAppAtItsStore() {
        // An earlier push, not tapped, names another store: the shown notification opens its own.
        for (String channel : new String[]{"CH02", "CH01"}) {
            // The message travels only in the data map, and "parameters" is a JSON object string
            // holding the channel id.
            Map<String, String> data = new HashMap<>();
            data.put("title", "本週特價出爐");
            data.put("body", "好鄰居超市本週特價商品已更新。");
            data.put("pushingtype", "2");
            data.put("parameters", "{\"channelid\":\"" + channel + "\"}");
            // Each push gets a new service instance, so no service field carries over from the
            // first push.
            Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        }

        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 must be the notification built from the CH01 push, as the final assertion shows.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("本週特價出爐", shadowOf(notification).getContentTitle().toString());
        assertEquals("好鄰居超市本週特價商品已更新。", shadowOf(notification).getContentText().toString());
        // Recovers the Intent wrapped in the PendingIntent so that the tap can be replayed by
        // launching it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();

        // The return value is ignored, so only the call's effect on TestApp matters before the
        // launch.
        TestApp.serverUrl();
        TestApp.launch(LaunchActivity.class, tap);
        // Robolectric only queues started intents, so each hop is taken from the queue and
        // launched here.
        TestApp.launch(MainActivity.class, TestApp.nextStarted(MainActivity.class));
        Intent store = TestApp.nextStarted(ChannelPromotionActivity.class);
        assertEquals("CH01", store.getStringExtra(ChannelPromotionActivity.CHANNEL_ID));
    }
}
