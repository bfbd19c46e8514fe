/*
 * Abstract base binding that exposes a CustomCheckItemView and a divider View as public final
 * fields. Both are assigned once, after ViewDataBinding receives the component, root and local
 * field count.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.CustomCheckItemView;

public abstract class CheckItemViewBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final CustomCheckItemView checkItem;
    @NonNull
    public final View divider;
    protected CheckItemViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCheckItemView checkItem, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkItem = checkItem;
        this.divider = divider;
    }
}
