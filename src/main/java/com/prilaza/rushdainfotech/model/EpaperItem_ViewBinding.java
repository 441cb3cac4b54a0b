/*
 * ButterKnife binding that finds EpaperItem's zoomable image view in an inflated page and clears
 * it on unbind. It fails if the id is missing or the view has the wrong type.
 */
package com.prilaza.rushdainfotech.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilaza.rushdainfotech.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class EpaperItem_ViewBinding implements Unbinder {
  private EpaperItem target;

  @UiThread public EpaperItem_ViewBinding(EpaperItem target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.my_image_view, "field 'imageView'", PhotoDraweeView.class);
  }

  @CallSuper @Override public void unbind() {
    EpaperItem target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
