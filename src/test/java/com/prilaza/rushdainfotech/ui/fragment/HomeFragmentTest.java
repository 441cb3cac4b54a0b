/*
 * Opens Top News from the drawer, checks the title and time of its second row, and checks that a
 * click on that row shows the same story.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilaza.rushdainfotech.NewsTest;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.ui.activities.HomeActivity;

import org.junit.Test;

public class HomeFragmentTest extends NewsTest {

  @Test public void topNewsRowOpensItsStory() throws Exception {
    HomeActivity activity = launchHome();
    chooseInDrawer(activity, "Top News");
    RecyclerView list = screen(activity).findViewById(R.id.rv);
    until(() -> list.getChildCount() > 0);
    // Row 1 is used, so the test does not pass merely by opening the first story.
    View row = list.getChildAt(1);
    assertEquals("Parliament passes the rail safety bill", text(row, R.id.tvTitle));
    assertEquals("2026-12-11 16:10", text(row, R.id.tvTime));
    row.performClick();
    // The click replaces the screen, so the new view is fetched before its title is read.
    assertEquals("Parliament passes the rail safety bill", text(screen(activity), R.id.newsTitle));
  }
}
