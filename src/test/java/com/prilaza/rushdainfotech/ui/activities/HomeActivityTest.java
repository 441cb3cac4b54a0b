/*
 * Drives HomeActivity against the NewsServer. The tests cover the feed's top stories, the five
 * further rows and the category blocks, opening a drawer category and pull-to-refresh. They also
 * cover opening a story and coming back, the share menu item, and a feed answer that arrives after
 * the drawer has left home. NewsServer.offline is a static flag shared by all tests, so the test
 * that sets it restores it in a finally block.
 */
package com.prilaza.rushdainfotech.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.prilaza.rushdainfotech.NewsTest;
import com.prilaza.rushdainfotech.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

import newsserver.NewsServer;

import org.junit.Test;

public class HomeActivityTest extends NewsTest {

  @Test public void launcherShowsTheFeedAndTheDrawerOpensACategory() throws Exception {
    HomeActivity activity = launchHome();
    View home = screen(activity);
    until(() -> text(home, R.id.newsTitle).length() > 0);
    assertEquals("Home side wins the cup final 2\u20131", text(home, R.id.newsTitle));

    // Choosing from the drawer replaces the fragment in containerLayout, so the view is looked up
    // again rather than reused.
    chooseInDrawer(activity, "World");
    View world = screen(activity);
    assertEquals("World", text(world, R.id.topCategory));
    until(() -> text(world, R.id.newsTitle).length() > 0);
    assertEquals("Climate talks close with a deal on funding", text(world, R.id.newsTitle));
  }

  @Test public void shareMenuItemSharesTheStoreLink() {
    HomeActivity activity = launchHome();
    // Clicking item1 from the menu must start the share chooser with the store link.
    shadowOf(activity).clickMenuItem(R.id.item1);
    assertTrue(sharedText(activity).endsWith("details?id=com.prilaza.rushdainfotech"));
  }

  @Test public void homeFeedShowsTopStoriesRowsAndCategoryBlocksOnceEach() throws Exception {
    HomeActivity activity = launchHome();
    View home = screen(activity);
    LinearLayout list = home.findViewById(R.id.linearLayout);
    until(() -> list.getChildCount() > 0);
    assertEquals("Home side wins the cup final 2\u20131", text(home, R.id.newsTitle));
    assertEquals("Parliament passes the rail safety bill", text(home, R.id.newsTitle2));
    assertEquals("Climate talks close with a deal on funding", text(home, R.id.newsTitle3));
    // Five more top stories, then the blocks of Sports, India, World and Health.
    assertEquals(9, list.getChildCount());
    // Child 0 is the first of the five further top-story rows.
    assertEquals("Doctors urge flu shots before winter", text(list.getChildAt(0), R.id.tvTitle));
    // Index 5 follows those five rows (0 to 4), so it holds the Sports block.
    View sports = list.getChildAt(5);
    assertEquals("Sports", text(sports, R.id.topCategory));
    ViewPager pages = ((PagerContainer) sports.findViewById(R.id.pager_container)).getViewPager();
    // The block's cover flow pager and its row list each hold three stories.
    assertEquals(3, pages.getAdapter().getCount());
    assertEquals(3, ((LinearLayout) sports.findViewById(R.id.linearLayoutToAddItems)).getChildCount());

    SwipeRefreshLayout swipe = home.findViewById(R.id.swipeLayout);
    pull(swipe);
    until(() -> !swipe.isRefreshing());
    // After a refresh the list still has nine children, so the new feed replaces the old one
    // rather than being appended.
    assertEquals(9, list.getChildCount());

    list.getChildAt(0).performClick();
    View story = screen(activity);
    assertEquals("Doctors urge flu shots before winter", text(story, R.id.newsTitle));
    assertEquals("2026-12-11 10:30", text(story, R.id.tvDate));
    // Back pops the story, and the same home View object must return, which shows the fragment was
    // kept rather than rebuilt.
    activity.onBackPressed();
    assertEquals(home, screen(activity));
  }

  @Test public void lostNetworkStopsTheFeedsSpinner() throws Exception {
    NewsServer.offline = true;
    try {
      SwipeRefreshLayout swipe = screen(launchHome()).findViewById(R.id.swipeLayout);
      // With no network the request fails, and the failure path must still turn the spinner off.
      until(() -> !swipe.isRefreshing());
    } finally {
      NewsServer.offline = false;
    }
  }

  @Test public void feedArrivingAfterTheDrawerLeftHomeIsDropped() throws Exception {
    HomeActivity activity = launchHome();
    View home = screen(activity);
    until(() -> text(home, R.id.newsTitle).length() > 0);
    SwipeRefreshLayout swipe = home.findViewById(R.id.swipeLayout);
    // The refresh is still pending when World replaces home. The test passes only if the late
    // answer is handled without throwing and the old swipe layout stops refreshing.
    pull(swipe);
    chooseInDrawer(activity, "World");
    until(() -> !swipe.isRefreshing());
  }
}
