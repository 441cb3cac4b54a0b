/*
 * Binds eight views of a NewsRelatedToSpecificCategoryActivity to its fields by id and clears them
 * again. The constructor assigns each field from a lookup under a root view, and unbind nulls them
 * all. The three image-and-title pairs and the category header that fetchDataFromRemote fills come
 * from here.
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

public class NewsRelatedToSpecificCategoryActivity_ViewBinding implements Unbinder
{
    private NewsRelatedToSpecificCategoryActivity target;

    @UiThread
    public NewsRelatedToSpecificCategoryActivity_ViewBinding(NewsRelatedToSpecificCategoryActivity activity)
    {
        // Searches the window's decor view, so setContentView must already have run; the activity
        // calls bind right after setting activity_main.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NewsRelatedToSpecificCategoryActivity_ViewBinding(NewsRelatedToSpecificCategoryActivity target, View view)
    {
        this.target = target;
        // Every lookup throws if the id is missing under the root or the view is not of the given
        // class, so the layout must contain all eight ids with matching types.
        target.newsTitle = Utils.findRequiredViewAsType(view, R.id.newsTitle, "field 'newsTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.topImage = Utils.findRequiredViewAsType(view, R.id.topImage, "field 'topImage'", ImageView.class);
        target.topCategory = Utils.findRequiredViewAsType(view, R.id.topCategory, "field 'topCategory'", TextView.class);
        // Field names and ids differ here: imageTop2 and imageTop3 take the views with ids
        // topImage2 and topImage3.
        target.imageTop2 = Utils.findRequiredViewAsType(view, R.id.topImage2, "field 'imageTop2'", ImageView.class);
        target.imageTop3 = Utils.findRequiredViewAsType(view, R.id.topImage3, "field 'imageTop3'", ImageView.class);
        target.newsTitle2 = Utils.findRequiredViewAsType(view, R.id.newsTitle2, "field 'newsTitle2'", TextView.class);
        target.newsTitle3 = Utils.findRequiredViewAsType(view, R.id.newsTitle3, "field 'newsTitle3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        NewsRelatedToSpecificCategoryActivity target = this.target;
        // Calling unbind a second time throws because target has already been cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.newsTitle = null;
        target.mToolbar = null;
        target.topImage = null;
        target.topCategory = null;
        target.imageTop2 = null;
        target.imageTop3 = null;
        target.newsTitle2 = null;
        target.newsTitle3 = null;
    }
}
