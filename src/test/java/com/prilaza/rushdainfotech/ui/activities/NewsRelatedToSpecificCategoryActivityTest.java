/*
 * Opens NewsRelatedToSpecificCategoryActivity with a category name in the "CAT_NAME" extra and
 * checks what the NewsServer's stories fill: the top slots, the label and the list below. The
 * first test also checks what a list row starts and that up-navigation finishes the activity. The
 * second test checks a category with a single story.
 */
package com.prilaza.rushdainfotech.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.prilaza.rushdainfotech.NewsTest;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.model.home.Datum;
import com.prilaza.rushdainfotech.ui.fragment.NewsDetailsFragmentAcitivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NewsRelatedToSpecificCategoryActivityTest extends NewsTest {

  @Test public void healthShowsMoreNewsAndARowStartsTheStoryScreen() throws Exception {
    NewsRelatedToSpecificCategoryActivity activity = open("Health");
    RecyclerView list = activity.findViewById(R.id.linearLayoutToAddItems);
    until(() -> list.getChildCount() > 0);
    // The heading reads "More News" whatever category was asked for.
    assertEquals("More News", activity.topCategory.getText().toString());
    assertEquals("Doctors urge flu shots before winter", activity.newsTitle.getText().toString());
    // Health shows two rows in the list, besides the story in the top slot.
    assertEquals(2, list.getAdapter().getItemCount());

    list.getChildAt(0).performClick();
    // Clicking a row starts a new activity instead of swapping a fragment, so the intent is read
    // from the shadow.
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(NewsDetailsFragmentAcitivity.class.getName(), started.getComponent().getClassName());
    // The story is nested: a Bundle under "POST" whose parcel is also keyed "POST".
    Datum story = started.getBundleExtra("POST").getParcelable("POST");
    assertEquals("Sugar tax shows early results", story.getTitle());

    activity.onSupportNavigateUp();
    assertTrue(activity.isFinishing());
  }

  @Test public void categoryWithOneStoryFillsTheFirstSlotOnly() throws Exception {
    NewsRelatedToSpecificCategoryActivity activity = open("Science");
    // TextView.length() counts the title's characters, so the wait ends once the first slot is
    // filled.
    until(() -> activity.newsTitle.length() > 0);
    assertEquals("Probe sends first images from the comet", activity.newsTitle.getText().toString());
    // With only one story, the second slot stays empty rather than repeating the first.
    assertEquals("", activity.newsTitle2.getText().toString());
  }

  private static NewsRelatedToSpecificCategoryActivity open(String category) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsRelatedToSpecificCategoryActivity.class)
        .putExtra("CAT_NAME", category);
    return Robolectric.buildActivity(NewsRelatedToSpecificCategoryActivity.class, intent).setup().get();
  }
}
