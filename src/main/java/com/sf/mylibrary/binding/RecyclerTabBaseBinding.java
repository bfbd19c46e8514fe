/*
 * Abstract base binding that exposes a RecyclerView, a TabBarView and an included
 * LinearTwoTextBinding named recyclerContent. The include is linked with setContainedBinding as
 * soon as it is stored, which ties its rebinds to this binding. The views are plain references,
 * with no rebind logic here.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

public abstract class RecyclerTabBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearTwoTextBinding recyclerContent;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TabBarView tabBar;
    protected RecyclerTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearTwoTextBinding recyclerContent, RecyclerView recyclerList, TabBarView tabBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerContent = recyclerContent;
        setContainedBinding(this.recyclerContent);
        this.recyclerList = recyclerList;
        this.tabBar = tabBar;
    }
}
