/*
 * Abstract base binding that exposes an icon, a RelativeLayout, three text views and three
 * included bindings (iconBinding, bottomTwo and tabBarBinding) as public final fields. Each
 * include is registered with setContainedBinding right after it is stored, so its rebind requests
 * pass through this binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ImageRelativeBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final IconBinding iconBinding;
    @NonNull
    public final RefreshListBinding bottomTwo;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final LayoutTitleBinding tabBarBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subText;
    @NonNull
    public final TextView actionText;
    /**
     * The TextView parameters share a type, so subclasses must pass titleText, subText and
     * actionText in this exact order.
     */
    protected ImageRelativeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, IconBinding iconBinding, RefreshListBinding bottomTwo, android.widget.RelativeLayout relativeLayout, LayoutTitleBinding tabBarBinding, TextView extraTextView, TextView titleText, TextView subText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconBinding = iconBinding;
        setContainedBinding(this.iconBinding);
        this.bottomTwo = bottomTwo;
        setContainedBinding(this.bottomTwo);
        this.relativeLayout = relativeLayout;
        this.tabBarBinding = tabBarBinding;
        setContainedBinding(this.tabBarBinding);
        this.titleText = titleText;
        this.subText = subText;
        this.actionText = actionText;
    }
}
