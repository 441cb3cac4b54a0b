/*
 * Opens the Weekly e-paper edition from the drawer, waits for the NewsServer's pages to fill the
 * pager and for the first page's image to load. It also leaves the edition before its answer
 * arrives.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.prilaza.rushdainfotech.NewsTest;
import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.ui.activities.HomeActivity;

import org.junit.Test;

public class EpaperFragmentTest extends NewsTest {

  @Test public void editionShowsItsPages() throws Exception {
    HomeActivity activity = launchHome();
    chooseInDrawer(activity, "Weekly");
    ViewPager pager = screen(activity).findViewById(R.id.epaperPager);
    until(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
    // The edition served for Weekly has four pages.
    assertEquals(4, pager.getAdapter().getCount());
    ImageView page = pager.getChildAt(0).findViewById(R.id.my_image_view);
    // The image view holds a BitmapDrawable only once the picture has been decoded.
    until(() -> page.getDrawable() instanceof BitmapDrawable);
  }

  @Test public void editionArrivingAfterTheDrawerLeftItIsDropped() throws Exception {
    HomeActivity activity = launchHome();
    chooseInDrawer(activity, "Weekly");
    chooseInDrawer(activity, "Home");
    // settle runs the looper for about a second, so the late answer is processed while Home is
    // showing, and any exception from it fails the test.
    settle();
  }
}
