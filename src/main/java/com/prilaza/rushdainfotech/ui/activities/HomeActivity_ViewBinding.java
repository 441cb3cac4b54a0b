/*
 * Binds four views of a HomeActivity to its fields by id and clears them again. The constructor
 * looks up each view under a root view and fails if one is missing or has the wrong type. unbind
 * drops the target and nulls the fields, so it may run once per binding.
 */
package com.prilaza.rushdainfotech.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilaza.rushdainfotech.R;

public class HomeActivity_ViewBinding implements Unbinder
{
    private HomeActivity target;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity activity)
    {
        // The single-argument form searches the window's whole decor view, so the activity's
        // layout must already be set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View view)
    {
        this.target = target;
        // Each lookup throws if the id is absent under the root or the view is not of the given
        // class; the quoted field name goes into that error message.
        target.toolBarFrameLayoout = Utils.findRequiredViewAsType(view, R.id.toolBarFrameLayoout, "field 'toolBarFrameLayoout'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.containerLayout = Utils.findRequiredViewAsType(view, R.id.containerLayout, "field 'containerLayout'", FrameLayout.class);
        target.drawer_layout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        HomeActivity target = this.target;
        // A second call finds target already null and throws instead of passing silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolBarFrameLayoout = null;
        target.mToolbar = null;
        target.containerLayout = null;
        target.drawer_layout = null;
    }
}
