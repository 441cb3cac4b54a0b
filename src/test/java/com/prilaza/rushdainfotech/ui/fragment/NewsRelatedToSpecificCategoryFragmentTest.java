/*
 * Opens the Sports category from the drawer and checks its top slots, first page of rows, and the
 * delayed next page that a scroll to the last row loads. Pull-to-refresh is checked to reset the
 * list to the first page, and the test checks that a late row opens its own story. It also leaves
 * Sports while a refresh is pending, with Picasso's shared instance cleared.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilaza.rushdainfotech.NewsTest;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.ui.activities.HomeActivity;

import com.squareup.picasso.Picasso;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class NewsRelatedToSpecificCategoryFragmentTest extends NewsTest {

  @Test public void categoryShowsItsStoriesAndAppendsTheNextPageAfterTheDelay() throws Exception {
    HomeActivity activity = launchHome();
    chooseInDrawer(activity, "Sports");
    View sports = screen(activity);
    RecyclerView list = sports.findViewById(R.id.linearLayoutToAddItems);
    until(() -> list.getChildCount() > 0);
    assertEquals("Sports", text(sports, R.id.topCategory));
    assertEquals("Home side wins the cup final 2\u20131", text(sports, R.id.newsTitle));
    assertEquals("Marathon draws record field", text(sports, R.id.newsTitle3));
    // The first page holds three rows.
    assertEquals(3, list.getAdapter().getItemCount());
    assertEquals("Coach signs a new three-year deal", text(list.getChildAt(0), R.id.tvTitle));

    list.scrollToPosition(2);
    // After six seconds of looper time the next page has not yet been added, and one more second
    // lets it arrive. So the delay lies between six and seven seconds.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertEquals(3, list.getAdapter().getItemCount());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The second page adds three rows, for six in all.
    until(() -> list.getAdapter().getItemCount() == 6);

    pull(sports.findViewById(R.id.swipeLayout));
    // A pull drops the appended page and goes back to the first three rows.
    until(() -> list.getAdapter().getItemCount() == 3);
    list.scrollToPosition(2);
    // Seven seconds at once pass the delay again, so the next page loads a second time after the
    // refresh.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
    until(() -> list.getAdapter().getItemCount() == 6);

    // The last attached row belongs to the appended page, so clicking it checks that late rows
    // open their own story.
    View row = list.getChildAt(list.getChildCount() - 1);
    String title = text(row, R.id.tvTitle);
    row.performClick();
    assertEquals(title, text(screen(activity), R.id.newsTitle));
  }

  @Test public void categoryArrivingAfterTheDrawerLeftItIsDropped() throws Exception {
    HomeActivity activity = launchHome();
    chooseInDrawer(activity, "Sports");
    View sports = screen(activity);
    until(() -> text(sports, R.id.newsTitle).length() > 0);
    SwipeRefreshLayout swipe = sports.findViewById(R.id.swipeLayout);
    // As in a new process, where no picture has been loaded yet.
    ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
    pull(swipe);
    chooseInDrawer(activity, "World");
    // The test passes only if the refresh answer, arriving after World replaced Sports, is handled
    // without throwing and the old spinner stops.
    until(() -> !swipe.isRefreshing());
  }
}
