/*
 * Abstract holder for a layout with an icon, title and subtitle text, a RelativeLayout, a tab bar
 * and a nested RefreshListBinding for the tab content. A subclass maps the views and calls the
 * constructor. The constructor stores each view in a public final field and links the nested
 * binding to this one.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeTabBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final com.sf.mylibrary.binding.RefreshListBinding tabContent;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final com.sf.business.utils.view.TabBarView tabBar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    protected RelativeTabBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.ImageView iconImage,@NonNull com.sf.mylibrary.binding.RefreshListBinding tabContent,@NonNull android.widget.RelativeLayout contentLayout,@NonNull com.sf.business.utils.view.TabBarView tabBar,@NonNull android.widget.TextView titleText,@NonNull android.widget.TextView subtitleText

       ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.tabContent = tabContent;
        // Registers this binding as the container of tabContent, so the nested binding's rebind
        // requests are sent up to this binding.
        setContainedBinding(this.tabContent);
        this.contentLayout = contentLayout;
        this.tabBar = tabBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
