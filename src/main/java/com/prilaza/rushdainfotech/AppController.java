/*
 * Creates the app-wide Dagger component once in onCreate and keeps it in a field that screens
 * reach through getComponent to inject themselves. On Android 8.0 and later it also registers a
 * notification channel whose id and name come from string resources.
 */
package com.prilaza.rushdainfotech;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.prilaza.rushdainfotech.di.components.AppComponent;
import com.prilaza.rushdainfotech.di.components.DaggerAppComponent;
import com.prilaza.rushdainfotech.di.modules.HttpModule;

/**
 * Builds the injection graph once for the whole app and creates the channel that push
 * notifications are posted to.
 */
public class AppController extends Application {
  private AppComponent component;

  @Override public void onCreate() {
    super.onCreate();
    component = DaggerAppComponent.builder().httpModule(new HttpModule()).build();
    // Notification channels exist only from API 26 (O), so older devices skip this block and post
    // without one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel(
          getString(R.string.default_notification_channel_id), getString(R.string.app_name),
          NotificationManager.IMPORTANCE_DEFAULT);
      ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }
  }

  /**
   * Application.onCreate runs before any activity or fragment is created, so screens calling this
   * always see the built component.
   */
  public AppComponent getComponent() {
    return component;
  }
}
