/*
 * Abstract base binding that exposes an icon, a LinearLayout, a RelativeLayout, a TabBarView,
 * three text views and an included RefreshListBinding named bottomTwo. After ViewDataBinding is
 * initialised, the views are stored and bottomTwo is registered as a contained binding, so its
 * rebind requests pass through this one.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.TabBarView;

public abstract class RelativeTabBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final RefreshListBinding bottomTwo;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final TabBarView tabBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subText;
    @NonNull
    public final TextView actionText;
    /**
     * titleText, subText and actionText share a type with the other TextView parameter, so
     * subclasses must pass them in constructor order.
     */
    protected RelativeTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, android.widget.LinearLayout layout, RefreshListBinding bottomTwo, android.widget.RelativeLayout relativeLayout, TabBarView tabBar, TextView titleText, TextView subText, TextView extraTextView, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.layout = layout;
        this.bottomTwo = bottomTwo;
        setContainedBinding(this.bottomTwo);
        this.relativeLayout = relativeLayout;
        this.tabBar = tabBar;
        this.titleText = titleText;
        this.subText = subText;
        this.actionText = actionText;
    }
}
