/*
 * Connects HomeFragmentNew's view fields to the views of an inflated layout and detaches them
 * again. The constructor looks up each field's view by id in source and casts it to the field's
 * type; a missing id or wrong type makes findRequiredViewAsType fail at once. unbind sets those
 * same fields back to null.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilaza.rushdainfotech.R;

public class HomeFragmentNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to tell whether the bindings were
   * already cleared.
   */
  private HomeFragmentNew target;

  @UiThread
  public HomeFragmentNew_ViewBinding(HomeFragmentNew target, View source) {
    this.target = target;

    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.topImage, "field 'topImage'", ImageView.class);
    target.imageTop2 = Utils.findRequiredViewAsType(source, R.id.topImage2, "field 'imageTop2'", ImageView.class);
    target.imageTop3 = Utils.findRequiredViewAsType(source, R.id.topImage3, "field 'imageTop3'", ImageView.class);
    target.newsTitle2 = Utils.findRequiredViewAsType(source, R.id.newsTitle2, "field 'newsTitle2'", TextView.class);
    target.newsTitle3 = Utils.findRequiredViewAsType(source, R.id.newsTitle3, "field 'newsTitle3'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentNew target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.newsTitle = null;
    target.topImage = null;
    target.imageTop2 = null;
    target.imageTop3 = null;
    target.newsTitle2 = null;
    target.newsTitle3 = null;
    target.linearLayout = null;
    target.swipeLayout = null;
  }
}
