/*
 * Starts NewsDetailsFragmentAcitivity and NotificationNews, each with a Bundle under the intent
 * extra "POST". The Bundle holds either push fields, including a news_id that the NewsServer
 * answers, or a parcelled Datum under its own "POST" key. The tests check which fields reach the
 * title, content and date views in each case. They also check that sharing and up-navigation work
 * on the details screen.
 */
package com.prilaza.rushdainfotech.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.gson.Gson;
import com.prilaza.rushdainfotech.NewsTest;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.model.home.Datum;
import com.prilaza.rushdainfotech.ui.activities.NotificationNews;
import com.prilaza.rushdainfotech.ui.fragment.NewsDetailsFragmentAcitivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The two story activities: a push message's news_id, answered by the server, or a story parcel.
 */
public class StoryActivitiesTest extends NewsTest {

  @Test public void detailsActivityLoadsTheStoryOfANewsId() throws Exception {
    showsTheServersStory(NewsDetailsFragmentAcitivity.class);
  }

  @Test public void notificationNewsLoadsTheStoryOfANewsId() throws Exception {
    showsTheServersStory(NotificationNews.class);
  }

  /**
   * For id 404 the server sends back no story, so the title must stay the push message.
   */
  @Test public void unknownNewsIdKeepsThePushFields() throws Exception {
    for (Class<? extends Activity> screen : Arrays.asList(NewsDetailsFragmentAcitivity.class, NotificationNews.class)) {
      // Resetting the log on each pass makes the wait below see only the second screen's own
      // response log, not the one left by the first screen.
      ShadowLog.reset();
      Bundle push = new Bundle();
      push.putString("news_id", "404");
      push.putString("message", "Metro news");
      push.putString("description", "The new line opens.");
      View story = start(screen, push).getWindow().getDecorView();
      // The wait ends once a line is logged under "FCM RESPONSE", which shows the answer has been
      // handled, and only then is the title checked.
      until(() -> !ShadowLog.getLogsForTag("FCM RESPONSE").isEmpty());
      assertEquals("Metro news", text(story, R.id.newsTitle));
    }
  }

  @Test public void detailsActivityShowsAParcelAndSharesTheAppLink() {
    AppCompatActivity activity = showsAParcel(NewsDetailsFragmentAcitivity.class);
    activity.findViewById(R.id.share).performClick();
    // The shared text ends with the app's store details link for its own package name.
    assertTrue(sharedText(activity).endsWith("details?id=com.prilaza.rushdainfotech"));
    // Navigating up must finish the activity rather than leave it open.
    activity.onSupportNavigateUp();
    assertTrue(activity.isFinishing());
  }

  @Test public void notificationNewsShowsAParcel() {
    showsAParcel(NotificationNews.class);
  }

  /**
   * The push carries placeholder fields, and the test passes only when the server's story for id
   * 12 has replaced the title, content and date.
   */
  private static void showsTheServersStory(Class<? extends Activity> screen) throws Exception {
    Bundle push = new Bundle();
    push.putString("news_id", "12");
    push.putString("message", "Metro news");
    push.putString("description", "The new line opens.");
    push.putString("image", "story-12.png");
    push.putString("date", "today");
    View story = start(screen, push).getWindow().getDecorView();
    until(() -> text(story, R.id.newsTitle).equals("New metro line opens to commuters"));
    assertEquals("The line links the airport with the city centre.", text(story, R.id.contentNews).trim());
    assertEquals("2026-12-09 12:30", text(story, R.id.tvDate));
  }

  private static AppCompatActivity showsAParcel(Class<? extends AppCompatActivity> screen) {
    // The JSON holds an HTML entity in the title and tags in the content, so the checks below
    // prove that both are rendered as plain text.
    Datum datum = new Gson().fromJson("{\"title\":\"Ferry &amp; bus fares fall\","
        + "\"content\":\"<p>From <b>Monday</b>.</p>\",\"date\":\"2026-12-01 08:00\"}", Datum.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("POST", datum);
    AppCompatActivity activity = start(screen, bundle);
    View story = activity.getWindow().getDecorView();
    assertEquals("Ferry & bus fares fall", text(story, R.id.newsTitle));
    // The rendered paragraph keeps trailing whitespace, which trim() drops.
    assertEquals("From Monday.", text(story, R.id.contentNews).trim());
    assertEquals("2026-12-01 08:00", text(story, R.id.tvDate));
    return activity;
  }

  /**
   * The push fields and the parcel bundle both travel under the same "POST" extra.
   */
  private static <T extends Activity> T start(Class<T> screen, Bundle post) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("POST", post);
    return Robolectric.buildActivity(screen, intent).setup().get();
  }
}
