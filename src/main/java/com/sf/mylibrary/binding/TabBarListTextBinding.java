/*
 * Abstract data-binding base exposing a RecyclerView, a tab bar and a selection text view as
 * public final fields. TabSelectRecyclerBinding extends it and passes the list, the tab bar and
 * the tvSelect view in this constructor's order.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabBarListTextBinding extends ViewDataBinding {

    protected TabBarListTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.sf.business.utils.view.TabBarView tabBarView
        , android.widget.TextView selectText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tabBarView = tabBarView;
        this.selectText = selectText;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.sf.business.utils.view.TabBarView tabBarView;

    @NonNull
    public final android.widget.TextView selectText;
}
