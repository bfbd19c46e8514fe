/*
 * Abstract data-binding base for a layout with a confirm button, two RecyclerViews and a tab bar,
 * each exposed as a public final field. A subclass supplies the views it located, and the
 * constructor hands the binding component, root and field count to ViewDataBinding before storing
 * the views.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {

    protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , androidx.constraintlayout.widget.Guideline dividingLine
        , androidx.recyclerview.widget.RecyclerView firstList
        , androidx.recyclerview.widget.RecyclerView secondList
        , com.sf.business.utils.view.TabBarView tabBarView
        , android.widget.TextView tvRight
        , android.widget.TextView tvRight2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so they can only be set here, after the super call that Java
        // requires to come first.
        this.confirmButton = confirmButton;
        this.firstList = firstList;
        this.secondList = secondList;
        this.tabBarView = tabBarView;
    }
    @NonNull
    public final android.widget.Button confirmButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;

    @NonNull
    public final com.sf.business.utils.view.TabBarView tabBarView;
}
