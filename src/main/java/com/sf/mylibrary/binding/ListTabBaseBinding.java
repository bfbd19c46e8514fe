/*
 * Abstract binding base exposing a RecyclerView and a tab bar. The constructor forwards the
 * component, root and observed field count to ViewDataBinding and then stores both views.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

public abstract class ListTabBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TabBarView tabBar;

    protected ListTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerList, TabBarView tabBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.tabBar = tabBar;
    }

}
