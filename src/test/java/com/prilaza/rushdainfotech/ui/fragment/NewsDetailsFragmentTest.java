/*
 * Opens a story from the Sports block's rows and checks its fields, image and share menu item. It
 * checks that sharing yields the title followed by a shortened link, and that the font button
 * switches the content's text scale. It also opens a Datum without a link, tagged on a bare View,
 * and checks the screen still shows its title.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prilaza.rushdainfotech.NewsTest;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.model.home.Datum;
import com.prilaza.rushdainfotech.ui.activities.HomeActivity;

import org.junit.Test;

public class NewsDetailsFragmentTest extends NewsTest {

  @Test public void storyShowsItsFieldsAndSharesTheShortLink() throws Exception {
    HomeActivity activity = launchHome();
    LinearLayout feed = screen(activity).findViewById(R.id.linearLayout);
    until(() -> feed.getChildCount() > 0);
    // The first row below the Sports block's cover flow: a Post.
    ((LinearLayout) feed.getChildAt(5).findViewById(R.id.linearLayoutToAddItems)).getChildAt(0).performClick();
    View story = screen(activity);
    assertEquals("Coach signs a new three-year deal", text(story, R.id.newsTitle));
    assertEquals("2026-12-10 11:45", text(story, R.id.tvDate));
    assertEquals("The club confirmed the extension on Wednesday.", text(story, R.id.contentNews).trim());
    // The top image loads asynchronously, so the test waits until the view holds a drawable.
    until(() -> ((ImageView) story.findViewById(R.id.topImage)).getDrawable() != null);
    Toolbar toolbar = activity.findViewById(R.id.toolbar);
    assertTrue(toolbar.getMenu().findItem(R.id.item1).isVisible());

    // The short link arrives asynchronously. Each attempt clicks share again and reads the newest
    // chooser, until its text is the title, a newline and the shortened link.
    until(() -> {
      story.findViewById(R.id.share).performClick();
      return sharedText(activity).startsWith("Coach signs a new three-year deal\nhttps://tinyurl.com/");
    });

    TextView content = story.findViewById(R.id.contentNews);
    // The first press scales the content text to 1.5 and the second to 0.66.
    story.findViewById(R.id.fontSize).performClick();
    assertEquals(1.5f, content.getTextScaleX(), 0.001f);
    story.findViewById(R.id.fontSize).performClick();
    assertEquals(0.66f, content.getTextScaleX(), 0.001f);
  }

  @Test public void storyWithoutALinkOpensDespiteTheRefusedShortLink() throws Exception {
    HomeActivity activity = launchHome();
    View tagged = new View(activity);
    tagged.setTag(new Gson().fromJson("{\"title\":\"Ferry fares fall\",\"content\":\"From Monday.\"}", Datum.class));
    // openNewsDetailFragment reads the story from the view's tag, which is why a bare View carries
    // the Datum.
    activity.openNewsDetailFragment(tagged);
    View story = screen(activity);
    // settle lets any answer to the short-link request arrive before the title is checked.
    settle();
    assertEquals("Ferry fares fall", text(story, R.id.newsTitle));
  }
}
