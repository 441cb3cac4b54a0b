/*
 * Finds the six widgets NewsDetailsFragment uses inside a given root view, stores them in its
 * fields, and clears them again on unbind(). The fragment binds against the view passed to
 * onViewCreated, so the layout must already be inflated.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilaza.rushdainfotech.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class NewsDetailsFragment_ViewBinding implements Unbinder {
  private NewsDetailsFragment target;

  @UiThread
  public NewsDetailsFragment_ViewBinding(NewsDetailsFragment target, View source) {
    this.target = target;

    // contentNews is bound as an HtmlTextView because the fragment calls setHtml on it. The quoted
    // text names the field in the error raised when the id is missing or has another type.
    target.contentNews = Utils.findRequiredViewAsType(source, R.id.contentNews, "field 'contentNews'", HtmlTextView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.topImage, "field 'topImage'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.fontSize = Utils.findRequiredViewAsType(source, R.id.fontSize, "field 'fontSize'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsFragment target = this.target;
    // A second unbind() throws instead of doing nothing, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentNews = null;
    target.newsTitle = null;
    target.tvDate = null;
    target.topImage = null;
    target.share = null;
    target.fontSize = null;
  }
}
