/*
 * Abstract data-binding base exposing a RecyclerView and a tab bar as public final fields;
 * TabRecyclerBinding extends it and passes the list first and the tab bar second, matching this
 * constructor's parameter order.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTabBinding2 extends ViewDataBinding {

    protected RecyclerTabBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.sf.business.utils.view.TabBarView tabBarView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tabBarView = tabBarView;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.sf.business.utils.view.TabBarView tabBarView;
}
