/*
 * Abstract data-binding base exposing a RecyclerView, a tab bar and one text view as public final
 * fields. Each field is assigned once in the protected constructor, after the ViewDataBinding
 * super call with the component, root and local field count.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabListTextBinding extends ViewDataBinding {

    protected TabListTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.sf.business.utils.view.TabBarView tabBarView
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tabBarView = tabBarView;
        this.textView = textView;
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.sf.business.utils.view.TabBarView tabBarView;

    @NonNull
    public final android.widget.TextView textView;
}
