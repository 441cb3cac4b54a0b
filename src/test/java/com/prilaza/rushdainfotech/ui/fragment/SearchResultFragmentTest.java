/*
 * Submits a query in HomeActivity's search view, then checks the echoed query, the result count
 * and the result rows. It also checks that a row opens its story, and that a query with no match
 * shows a count of zero and an empty list.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.prilaza.rushdainfotech.NewsTest;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.ui.activities.HomeActivity;

import org.junit.Test;

public class SearchResultFragmentTest extends NewsTest {

  @Test public void queryShowsItsResultsAndARowOpensTheStory() throws Exception {
    HomeActivity activity = launchHome();
    View results = search(activity, "CUP");
    // The query is echoed as typed, in capitals.
    assertEquals("CUP", text(results, R.id.tvResult));
    RecyclerView list = results.findViewById(R.id.linearLayoutToAddItems);
    // Two rows are expected for "CUP", so matching ignores case and looks at both title and
    // content.
    until(() -> list.getChildCount() == 2);
    assertEquals("2", text(results, R.id.tvResultCount));
    // The cup final in a title, the winter cup in a content.
    assertEquals("Hockey team names new captain", text(list.getChildAt(1), R.id.tvTitle));
    // The result row opens the story whose date is checked on the new screen.
    list.getChildAt(1).performClick();
    assertEquals("2026-12-09 08:05", text(screen(activity), R.id.tvDate));
  }

  @Test public void queryWithoutMatchShowsNone() throws Exception {
    View results = search(launchHome(), "hurricane");
    // The count text becomes "0" once the empty answer has been handled, and the adapter then
    // holds no rows.
    until(() -> text(results, R.id.tvResultCount).equals("0"));
    assertEquals(0, ((RecyclerView) results.findViewById(R.id.linearLayoutToAddItems)).getAdapter().getItemCount());
  }

  private static View search(HomeActivity activity, String query) {
    ((SearchView) activity.findViewById(R.id.searchView)).setQuery(query, true);
    return screen(activity);
  }
}
