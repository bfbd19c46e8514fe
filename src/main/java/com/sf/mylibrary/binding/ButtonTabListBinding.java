/*
 * Abstract data-binding base exposing a button, a RecyclerView, a tab bar and two text views of
 * one layout as public final fields. The views arrive from a subclass through the protected
 * constructor and stay fixed for the life of the binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTabListBinding extends ViewDataBinding {

    protected ButtonTabListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.LinearLayout buttonText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.sf.business.utils.view.TabBarView tabBarView
        , android.widget.TextView textView3
        , android.widget.TextView tvRightButtonText
        , android.widget.TextView tvRightButtonText2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.tabBarView = tabBarView;
        // The two right-hand text views are renamed by position: tvRightButtonText becomes
        // firstText and tvRightButtonText2 becomes secondText.
        this.firstText = tvRightButtonText;
        this.secondText = tvRightButtonText2;
    }
    @NonNull
    public final android.widget.Button actionButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.sf.business.utils.view.TabBarView tabBarView;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;
}
