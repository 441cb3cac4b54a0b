/*
 * Feeds a push message to MyFirebaseMessagingService and checks the notification it posts: its
 * channel, title and text. The first test also starts HomeActivity from the notification's content
 * intent and checks that the push's fields appear on the story screen. The second test lowers the
 * platform level, checks that a notification is still posted, and restores the real level
 * afterwards.
 */
package com.prilaza.rushdainfotech.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.prilaza.rushdainfotech.NewsTest;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.ui.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class MyFirebaseMessagingServiceTest extends NewsTest {

  @Test public void pushMessageIsNotifiedAndOpensItsStory() {
    // create() runs the service's onCreate, as the system would, before any message is delivered.
    MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    // Each data key here is a field that the story screen later shows, except image.
    service.onMessageReceived(new RemoteMessage.Builder("news@fcm.example")
        .addData("message", "Flood warning for the coast")
        .addData("news_id", "7")
        .addData("description", "Rivers are rising.")
        .addData("image", "story-7.png")
        .addData("date", "2026-12-12 06:00")
        .build());

    NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    // The "news" channel must exist on the manager once a message has been handled.
    assertNotNull(manager.getNotificationChannel("news"));
    Notification notification = shadowOf(manager).getNotification(MyFirebaseMessagingService.NOTIFICATION_ID);
    assertEquals("news", notification.getChannelId());
    assertEquals("News", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Flood warning for the coast", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

    // The saved intent is the one the notification would fire when tapped, so starting
    // HomeActivity with it stands in for the user's tap.
    Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    View story = screen(activity);
    assertEquals("Flood warning for the coast", text(story, R.id.newsTitle));
    assertEquals("Rivers are rising.", text(story, R.id.contentNews));
    assertEquals("2026-12-12 06:00", text(story, R.id.tvDate));
    Toolbar toolbar = activity.findViewById(R.id.toolbar);
    // The menu item item1 is hidden on a story opened from a push, whereas NewsDetailsFragmentTest
    // finds it visible on a story opened from the feed.
    assertFalse(toolbar.getMenu().findItem(R.id.item1).isVisible());
  }

  @Test public void pushOnAndroidBeforeLollipopIsNotifiedToo() {
    int sdk = Build.VERSION.SDK_INT;
    // SDK_INT is a static field shared by every test in this JVM, so the finally block below must
    // put it back even when an assertion fails.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.KITKAT);
    try {
      MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
      // The message carries only "message", so the service must cope without news_id, description,
      // image or date.
      service.onMessageReceived(new RemoteMessage.Builder("news@fcm.example").addData("message", "Flood warning").build());
      NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
      assertNotNull(shadowOf(manager).getNotification(MyFirebaseMessagingService.NOTIFICATION_ID));
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }
  }
}
