/*
 * Butter Knife binding that fills NotificationNews's six view fields from a root view: title,
 * body, date, top image, share icon and toolbar. unbind clears them.
 */
package com.prilaza.rushdainfotech.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilaza.rushdainfotech.R;

/**
 * Binds NotificationNews's views from fragment_news_details; unbind clears them once.
 */
public class NotificationNews_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which is what makes a second unbind
   * throw.
   */
  private NotificationNews target;

  @UiThread
  public NotificationNews_ViewBinding(NotificationNews target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set or every lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationNews_ViewBinding(NotificationNews target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type; the lookups run in this order, so the first missing view is the one
    // reported.
    target.contentNews = Utils.findRequiredViewAsType(source, R.id.contentNews, "field 'contentNews'", TextView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.topImage, "field 'topImage'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationNews target = this.target;
    // A repeated unbind fails loudly instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentNews = null;
    target.newsTitle = null;
    target.mToolbar = null;
    target.tvDate = null;
    target.topImage = null;
    target.share = null;
  }
}
