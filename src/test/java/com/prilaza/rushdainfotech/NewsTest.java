package com.prilaza.rushdainfotech;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prilaza.rushdainfotech.ui.activities.HomeActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests: the app runs under Robolectric against the stub news server, which every
 * test class starts before its first test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class NewsTest {

  @BeforeClass public static void startServer() throws Exception {
    NewsServer.start();
  }

  /** Starts the app the way the launcher does. */
  protected static HomeActivity launchHome() {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // setup() runs create, start, postCreate, resume and visible, so the first fragment is
    // attached on return.
    return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
  }

  /** Runs the paused main looper, while answers and images arrive, until the condition holds. */
  protected static void until(BooleanSupplier condition) throws InterruptedException {
    // Each round advances the paused looper 10 ms and sleeps 25 ms so worker threads can answer.
    // 400 rounds give about 10 s of real time and 4 s of looper time.
    for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(25);
    }
    // Checked once more, so a condition met in the last round still passes.
    assertTrue("timed out", condition.getAsBoolean());
  }

  /** The view of the screen on top of HomeActivity's containerLayout. */
  protected static View screen(FragmentActivity activity) {
    // Idles first so posted fragment transactions finish before the lookup. With no fragment
    // there, getView throws NullPointerException.
    shadowOf(Looper.getMainLooper()).idle();
    return activity.getSupportFragmentManager().findFragmentById(R.id.containerLayout).getView();
  }

  protected static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  protected static void chooseInDrawer(HomeActivity activity, String name) {
    ListView drawer = activity.findViewById(R.id.drawerList);
    for (int i = 0; i < drawer.getCount(); i++) {
      if (drawer.getItemAtPosition(i).equals(name)) {
        // There is no break, so every row with that name is clicked, with a null view and the
        // position as id.
        drawer.performItemClick(null, i, i);
      }
    }
    activity.getSupportFragmentManager().executePendingTransactions();
  }

  /** Pulls the list down, as a user does to refresh it. */
  protected static void pull(SwipeRefreshLayout swipe) throws Exception {
    // mListener is SwipeRefreshLayout's private field. A rename there would throw
    // NoSuchFieldException.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
  }

  /** Runs the main looper for a second, while answers that change nothing on screen arrive. */
  protected static void settle() throws InterruptedException {
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(25);
    }
  }

  /** The text that the activity last handed to the share chooser. */
  protected static String sharedText(Activity activity) {
    // getNextStartedActivity takes the intent off the queue, so each call sees the next one
    // started.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
  }
}
