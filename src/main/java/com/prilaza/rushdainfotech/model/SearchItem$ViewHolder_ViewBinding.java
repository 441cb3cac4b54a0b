/*
 * ButterKnife binding for SearchItem's row holder. It looks up the title text and the right-hand
 * image by id, failing if either is missing or of the wrong type, and nulls both on unbind.
 */
package com.prilaza.rushdainfotech.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilaza.rushdainfotech.R;

public class SearchItem$ViewHolder_ViewBinding implements Unbinder {
  private SearchItem.ViewHolder target;

  @UiThread public SearchItem$ViewHolder_ViewBinding(SearchItem.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.iv_Right = Utils.findRequiredViewAsType(source, R.id.iv_Right, "field 'iv_Right'", ImageView.class);
  }

  @CallSuper @Override public void unbind() {
    SearchItem.ViewHolder target = this.target;
    // The target reference is cleared before the fields, so any repeat unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_Right = null;
  }
}
