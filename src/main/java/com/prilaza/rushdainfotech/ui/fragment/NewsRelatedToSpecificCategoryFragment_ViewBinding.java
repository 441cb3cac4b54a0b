/*
 * Connects the fragment's view fields to the views of an inflated layout and disconnects them
 * again. The constructor looks up each field's view by id and type inside the source view. unbind
 * sets those fields back to null so the fragment no longer holds the views, and each binding can
 * be unbound only once.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilaza.rushdainfotech.R;

public class NewsRelatedToSpecificCategoryFragment_ViewBinding implements Unbinder {
  private NewsRelatedToSpecificCategoryFragment target;

  @UiThread
  public NewsRelatedToSpecificCategoryFragment_ViewBinding(NewsRelatedToSpecificCategoryFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so a view missing from the layout or of another type fails the
    // whole binding instead of leaving a null field. The fields imageTop2 and imageTop3 read the
    // ids topImage2 and topImage3.
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.topImage, "field 'topImage'", ImageView.class);
    target.topCategory = Utils.findRequiredViewAsType(source, R.id.topCategory, "field 'topCategory'", TextView.class);
    target.imageTop2 = Utils.findRequiredViewAsType(source, R.id.topImage2, "field 'imageTop2'", ImageView.class);
    target.imageTop3 = Utils.findRequiredViewAsType(source, R.id.topImage3, "field 'imageTop3'", ImageView.class);
    target.newsTitle2 = Utils.findRequiredViewAsType(source, R.id.newsTitle2, "field 'newsTitle2'", TextView.class);
    target.newsTitle3 = Utils.findRequiredViewAsType(source, R.id.newsTitle3, "field 'newsTitle3'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.linearLayoutToAddItems, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsRelatedToSpecificCategoryFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsTitle = null;
    target.topImage = null;
    target.topCategory = null;
    target.imageTop2 = null;
    target.imageTop3 = null;
    target.newsTitle2 = null;
    target.newsTitle3 = null;
    target.swipeLayout = null;
    target.recyclerView = null;
  }
}
