/*
 * Butter Knife binding for SoSItem's row holder. The constructor finds the three row views in the
 * inflated item view and stores them in the holder's fields; unbind nulls those fields again.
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

public class SoSItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null to notice a repeated call.
   */
  private SoSItem.ViewHolder target;

  /**
   * Binds the row views of a SoSItem; a missing id throws while the row is being built.
   */
  @UiThread public SoSItem$ViewHolder_ViewBinding(SoSItem.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the IllegalStateException thrown when the id is absent or
    // the view has another type.
    target.iv_Right = Utils.findRequiredViewAsType(source, R.id.iv_Right, "field 'iv_Right'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @CallSuper @Override public void unbind() {
    SoSItem.ViewHolder target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Right = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
