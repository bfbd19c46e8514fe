/*
 * Abstract base binding that exposes a ListView and an included DialogTitleCloseBinding. The
 * include is registered with setContainedBinding, so its rebind requests go through this binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

public abstract class ListViewBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ListView listView;
    @NonNull
    public final DialogTitleCloseBinding contentBinding;
    protected ListViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView, DialogTitleCloseBinding contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.contentBinding = contentBinding;
        setContainedBinding(this.contentBinding);
    }
}
