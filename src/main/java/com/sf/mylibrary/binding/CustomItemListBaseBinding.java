/*
 * Abstract base binding for a screen with two CustomItemView rows, an icon, a RecyclerView list, a
 * TabBarView and three text views, all exposed as public final fields. The constructor initialises
 * ViewDataBinding and stores the views. The class holds no contained bindings or dirty flags, so
 * rebind logic is left to subclasses.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

public abstract class CustomItemListBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final CustomItemView firstItem;
    @NonNull
    public final CustomItemView secondItem;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TabBarView tabBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subText;
    @NonNull
    public final TextView actionText;
    /**
     * The three TextView parameters come last, in the order titleText, subText, actionText. A
     * subclass must pass them in that order, because the types cannot tell them apart.
     */
    protected CustomItemListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomItemView firstItem, CustomItemView secondItem, android.widget.ImageView icon, android.widget.RelativeLayout relativeLayout, RecyclerView recyclerList, TabBarView tabBar, TextView titleText, TextView subText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.icon = icon;
        this.relativeLayout = relativeLayout;
        this.recyclerList = recyclerList;
        this.tabBar = tabBar;
        this.titleText = titleText;
        this.subText = subText;
        this.actionText = actionText;
    }
}
