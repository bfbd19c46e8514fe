/*
 * Abstract base binding for a layout with two EditText inputs, two icons, six RelativeLayout
 * fields, two TabBarView fields, text views and two included RefreshListBinding instances. The
 * constructor hands the component, root and local field count to ViewDataBinding and stores the
 * views. It also registers bottomTwo and layoutList as contained bindings, so each must already be
 * a built binding when passed in. This class has no rebind logic of its own, so invalidating and
 * executing the includes is left to subclasses.
 */
package com.sf.mylibrary.binding;

import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.TabBarView;

public abstract class EditTextRelativeBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final EditText inputText;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final RefreshListBinding bottomTwo;
    @NonNull
    public final android.widget.RelativeLayout firstLayout;
    @NonNull
    public final android.widget.RelativeLayout secondLayout;
    @NonNull
    public final android.widget.RelativeLayout thirdLayout;
    @NonNull
    public final TabBarView tabBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RefreshListBinding layoutList;
    @NonNull
    public final RelativeLayout rlSendChannel;
    @NonNull
    public final RelativeLayout rlSendStatus;
    @NonNull
    public final RelativeLayout rlSendTime;
    @NonNull
    public final TabBarView titleBar;
    @NonNull
    public final TextView tvSendChannel;
    @NonNull
    public final TextView tvSendStatus;
    @NonNull
    public final TextView tvSendTime;
    /**
     * bottomTwo and layoutList share the RefreshListBinding type, as do the six RelativeLayout and
     * the two TabBarView parameters. Their positions must therefore match the subclass's arguments
     * exactly.
     */
    protected EditTextRelativeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputText, android.widget.ImageView icon, RefreshListBinding bottomTwo, android.widget.RelativeLayout firstLayout, android.widget.RelativeLayout secondLayout, android.widget.RelativeLayout thirdLayout, TabBarView tabBar, TextView titleText, TextView subText, TextView actionText,
        EditText etSearch, ImageView ivSearch, RefreshListBinding layoutList,
        RelativeLayout rlSendChannel, RelativeLayout rlSendStatus, RelativeLayout rlSendTime,
        TabBarView titleBar, TextView tvSendChannel, TextView tvSendStatus, TextView tvSendTime) {
        // This call runs first, as Java requires, so the contained-binding calls below act on an
        // initialised ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.icon = icon;
        this.bottomTwo = bottomTwo;
        // bottomTwo is an included binding, so it is linked to this one and its rebind
        // requests go through this binding.
        setContainedBinding(this.bottomTwo);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.tabBar = tabBar;
        this.titleText = titleText;
        this.subText = subText;
        this.actionText = actionText;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.layoutList = layoutList;
        // layoutList is linked in a separate call, since each include needs its own registration.
        setContainedBinding(this.layoutList);
        this.rlSendChannel = rlSendChannel;
        this.rlSendStatus = rlSendStatus;
        this.rlSendTime = rlSendTime;
        this.titleBar = titleBar;
        this.tvSendChannel = tvSendChannel;
        this.tvSendStatus = tvSendStatus;
        this.tvSendTime = tvSendTime;
    }
}
