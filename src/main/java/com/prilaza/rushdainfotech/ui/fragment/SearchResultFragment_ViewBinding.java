/*
 * Attaches SearchResultFragment's result text, result count and list fields to views found by id,
 * and sets them back to null on unbind. A second unbind throws IllegalStateException.
 */
package com.prilaza.rushdainfotech.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilaza.rushdainfotech.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  @UiThread
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvResultCount = Utils.findRequiredViewAsType(source, R.id.tvResultCount, "field 'tvResultCount'", TextView.class);
    // The list field reads the linearLayoutToAddItems id, the same id the news category fragment
    // binds for its RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.linearLayoutToAddItems, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the check above reject a repeated unbind.
    this.target = null;

    target.tvResult = null;
    target.tvResultCount = null;
    target.recyclerView = null;
  }
}
