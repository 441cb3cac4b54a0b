/*
 * Hosts the app's screens. A drawer list picks the fragment that replaces the one in
 * containerLayout, and a submitted search shows a result screen. A story opens as a
 * NewsDetailsFragment added on top with a back-stack entry. showFragment gives each screen a
 * single string argument under "CAT_NAME" or "QUERY". Fragments call back through
 * openNewsDetailFragment, passing a view tagged with the story.
 */
package com.prilaza.rushdainfotech.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilaza.rushdainfotech.R;
import com.prilaza.rushdainfotech.ui.fragment.EpaperFragment;
import com.prilaza.rushdainfotech.ui.fragment.HomeFragment;
import com.prilaza.rushdainfotech.ui.fragment.HomeFragmentNew;
import com.prilaza.rushdainfotech.ui.fragment.NewsDetailsFragment;
import com.prilaza.rushdainfotech.ui.fragment.NewsRelatedToSpecificCategoryFragment;
import com.prilaza.rushdainfotech.ui.fragment.SearchResultFragment;

/**
 * The start: the home feed in containerLayout, a drawer that swaps in the other screens, a search
 * box in the toolbar, and the story screen on top, also for a push message's "POST" bundle.
 */
public class HomeActivity extends AppCompatActivity implements HomeFragment.OnFragmentInteractionListener,
    HomeFragmentNew.OnFragmentInteractionListener, NewsDetailsFragment.OnFragmentInteractionListener {

  @BindView(R.id.toolBarFrameLayoout) RelativeLayout toolBarFrameLayoout;
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.containerLayout) FrameLayout containerLayout;
  @BindView(R.id.drawer_layout) DrawerLayout drawer_layout;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    // Must follow setContentView; the four @BindView fields are null until this runs.
    ButterKnife.bind(this);
    setSupportActionBar(mToolbar);
    // toolBarFrameLayoout shows the app title.
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    // Passing mToolbar makes the toolbar's navigation button open and close the drawer.
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer_layout, mToolbar,
        R.string.drawer_open, R.string.drawer_close);
    // The listener keeps the toggle icon in step while the drawer is dragged; syncState then
    // matches the icon to the drawer's current state.
    drawer_layout.addDrawerListener(toggle);
    toggle.syncState();

    ListView drawerList = (ListView) findViewById(R.id.drawerList);
    // Row texts come from R.array.drawer_items, and a row's text becomes its screen's CAT_NAME.
    drawerList.setAdapter(ArrayAdapter.createFromResource(this, R.array.drawer_items,
        android.R.layout.simple_list_item_1));
    drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // drawer_items holds Home, Top News, the ten categories, then the e-paper editions.
        Fragment fragment = position == 0 ? new HomeFragmentNew() : position == 1 ? new HomeFragment()
            : position < 12 ? new NewsRelatedToSpecificCategoryFragment() : new EpaperFragment();
        // The row text is the argument. For a position from 2 to 11 the category fragment gets its
        // category name. For a position of 12 or more, EpaperFragment gets an edition name such as
        // Hubli, and any text it does not recognise loads Bangalore.
        showFragment(fragment, "CAT_NAME", parent.getItemAtPosition(position).toString());
        // The fragment commit is already scheduled, so the new screen appears as the drawer slides
        // shut.
        drawer_layout.closeDrawers();
      }
    });

    ((SearchView) findViewById(R.id.searchView)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      // Returning true marks the submit as handled, so the SearchView does not run its default
      // search. Each submit replaces the current screen with a fresh result fragment.
      @Override public boolean onQueryTextSubmit(String query) {
        showFragment(new SearchResultFragment(), "QUERY", query);
        return true;
      }

      @Override public boolean onQueryTextChange(String newText) {
        // Typing alone does nothing here; results appear only on submit.
        return false;
      }
    });

    // Runs only on a fresh start: after recreation the fragment manager restores its fragments
    // itself, and adding them again would stack duplicates.
    if (savedInstanceState == null) {
      showFragment(new HomeFragmentNew(), "CAT_NAME", "Home");
      // A push notification's story.
      Bundle post = getIntent().getBundleExtra("POST");
      // The extra bundle itself, not a bundle wrapping it, becomes the story screen's arguments.
      // Its keys must therefore match what openNewsDetailFragment writes, and the story lands
      // above the home feed committed just before.
      if (post != null) {
        openNewsDetail(post);
      }
    }
  }

  /**
   * Replaces whatever fills containerLayout and adds no back-stack entry, so Back does not return
   * to the screen it replaced.
   */
  private void showFragment(Fragment fragment, String key, String value) {
    Bundle bundle = new Bundle();
    bundle.putString(key, value);
    fragment.setArguments(bundle);
    getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, fragment).commit();
  }

  /**
   * Opens the story that the view carries as its tag over the current screen; Back returns.
   */
  public void openNewsDetailFragment(View view) {
    Bundle bundle = new Bundle();
    // The tag must be Parcelable, such as a PostParent subclass; any other tag makes this cast
    // throw ClassCastException.
    bundle.putParcelable("POST", (Parcelable) view.getTag());
    openNewsDetail(bundle);
  }

  /**
   * Adding instead of replacing keeps the screen underneath alive. The back-stack entry lets Back
   * remove only the story. The class name also serves as the fragment's tag, and each call stacks
   * one more story screen.
   */
  private void openNewsDetail(Bundle arguments) {
    Fragment fragment = new NewsDetailsFragment();
    fragment.setArguments(arguments);
    getSupportFragmentManager().beginTransaction()
        .addToBackStack(NewsDetailsFragment.class.getName())
        .add(R.id.containerLayout, fragment, NewsDetailsFragment.class.getName()).commit();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // item1 in R.menu.base is the share entry handled below.
    getMenuInflater().inflate(R.menu.base, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.item1) {
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      // The text links to this app's own store page through its package name.
      String str = "hey! I found an amazing app for news. Download here http://market.android.com/details?id=" + getPackageName();
      intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
      intent.putExtra(Intent.EXTRA_TEXT, str);
      // createChooser always shows the app picker rather than a remembered default.
      startActivity(Intent.createChooser(intent, "Share via"));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Serves the fragments' listener interfaces; every call is ignored.
   */
  @Override public void onFragmentInteraction(Uri uri) {
  }
}
