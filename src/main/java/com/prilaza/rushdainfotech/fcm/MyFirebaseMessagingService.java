/*
 * Receives Firebase Cloud Messaging pushes and turns each data payload into a system notification
 * that opens HomeActivity. onMessageReceived reads the data map and hands its message, news_id,
 * description, image and date entries to sendNotification. sendNotification packs them into a
 * bundle, wraps the launch intent in a PendingIntent and posts the notification. New registration
 * tokens are only logged.
 */
package com.prilaza.rushdainfotech.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.ui.activities.HomeActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


  /**
   * Every notify call uses this one id, so each new push replaces the notification already shown
   * instead of adding another.
   */
  public static final int NOTIFICATION_ID = 197;
  /**
   * Rebuilt on every sendNotification call; it carries nothing between pushes.
   */
  NotificationCompat.Builder notificationBuilder;

  @Override public void onNewToken(String token) {
    super.onNewToken(token);
    Log.d("token", " " + token);
  }

  @Override public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);

    // A key absent from the payload gives null, which is passed on into the bundle and the
    // notification text unchanged.
    Map<String, String> params = remoteMessage.getData();

    Log.e("responseMsg",
        remoteMessage.getData().toString() + " " + params.get("description"));

    sendNotification(params.get("message"), params.get("news_id"), params.get("description"),
        params.get("image"), params.get("date"));
  }

  private void sendNotification(String messageBody, String newsId, String description,
      String image, String date) {

    Intent intent = new Intent(this, HomeActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    Bundle bundle = new Bundle();
    // The push's message entry is stored under the key title, not message.
    bundle.putString("title", messageBody);
    bundle.putString("news_id", newsId);
    bundle.putString("description", description);
    bundle.putString("image", image);
    bundle.putString("date", date);
    // All five fields travel as one nested bundle under the POST extra rather than as separate
    // extras.
    intent.putExtra("POST", bundle);
    Log.d("Notifiaction", " " + bundle);

    // The request code is the current time cast to int, so successive notifications get distinct
    // PendingIntents, and FLAG_UPDATE_CURRENT does not overwrite an earlier one's extras.
    PendingIntent pendingIntent =
        PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT);

    Uri defaultSoundUri =
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    try {
      // The channel id from resources given to the constructor is replaced by the later
      // setChannelId("news") call.
      notificationBuilder = new NotificationCompat.Builder(this,
          getResources().getString(R.string.default_notification_channel_id))
          .setSmallIcon(R.mipmap.ic_launcher)
          .setContentTitle(getResources().getString(R.string.app_name))
          .setContentText(messageBody)
          .setAutoCancel(true)
          .setChannelId("news")
          .setSound(defaultSoundUri, AudioManager.STREAM_RING)
          .setContentIntent(pendingIntent);
    } catch (Exception e) {
      e.printStackTrace();
    }
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
  }
}
