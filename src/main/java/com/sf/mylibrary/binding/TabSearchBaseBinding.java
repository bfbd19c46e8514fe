/*
 * Abstract base binding that holds two included bindings and five views of a tabbed search layout
 * as public final fields. Each included binding is registered with setContainedBinding right after
 * it is stored, so its rebind requests route through the enclosing binding. SendReceiveTabBinding
 * builds on this and forwards invalidation, pending checks and execution to both includes.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.SearchInputView;
import com.sf.business.utils.view.TabBarView;

public abstract class TabSearchBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearTextBinding refreshList;
    @NonNull
    public final android.widget.LinearLayout topBarLayout;
    @NonNull
    public final RefreshListBinding bottomTwo;
    @NonNull
    public final SearchInputView searchInput;
    @NonNull
    public final TabBarView tabBar;
    @NonNull
    public final TextView receivedTab;
    @NonNull
    public final TextView sendTab;
    /**
     * Parameter order must match the casts in subclass constructors. refreshList is a
     * LinearTextBinding, bottomTwo is a RefreshListBinding, and receivedTab comes before sendTab.
     */
    protected TabSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearTextBinding refreshList, android.widget.LinearLayout topBarLayout, RefreshListBinding bottomTwo, SearchInputView searchInput, TabBarView tabBar, TextView receivedTab, TextView sendTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshList = refreshList;
        setContainedBinding(this.refreshList);
        this.topBarLayout = topBarLayout;
        this.bottomTwo = bottomTwo;
        setContainedBinding(this.bottomTwo);
        this.searchInput = searchInput;
        this.tabBar = tabBar;
        this.receivedTab = receivedTab;
        this.sendTab = sendTab;
    }
}
