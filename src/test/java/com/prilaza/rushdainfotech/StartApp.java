package com.prilaza.rushdainfotech;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilaza.rushdainfotech.ui.activities.HomeActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

/**
 * Starts the app (mvn test -Dtest=StartApp): the launcher intent against the stub news server,
 * then prints the texts that the home screen shows, top to bottom.
 */
public class StartApp extends NewsTest {

  @Test public void start() throws Exception {
    HomeActivity activity = launchHome();
    LinearLayout feed = screen(activity).findViewById(R.id.linearLayout);
    // Waits for the first feed row, so the printout shows loaded stories.
    until(() -> feed.getChildCount() > 0);
    print(activity.getWindow().getDecorView());
  }

  private static void print(View view) {
    // Hidden views are skipped together with their children.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      List<View> children = new ArrayList<>();
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        children.add(((ViewGroup) view).getChildAt(i));
      }
      // Sorted by top, then left, so lines follow screen position rather than child order.
      children.sort(Comparator.comparingInt(View::getTop).thenComparingInt(View::getLeft));
      children.forEach(StartApp::print);
    }
  }
}
