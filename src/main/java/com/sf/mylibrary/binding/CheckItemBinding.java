/*
 * Abstract data-binding base for a check-item layout that keeps its content LinearLayout plus two
 * included child bindings. The constructor stores each child binding and registers it as contained
 * in this one, so the data binding framework handles it as part of this parent.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {

    protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sf.business.utils.view.CustomCheckItemView checkItem
        , com.sf.business.utils.view.CustomItemView firstVolume
        , com.sf.business.utils.view.CustomItemView secondVolume
        , com.sf.business.utils.view.CustomItemView thirdVolume
        , android.widget.LinearLayout llContent
        , com.sf.mylibrary.binding.FoldItemBinding foldItemBinding
        , com.sf.mylibrary.binding.SendInputContactsBinding sendInputContactsBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = llContent;
        this.foldItemBinding = foldItemBinding;
        setContainedBinding(this.foldItemBinding);
        // The SendInputContactsBinding argument is stored under the name checkItemBinding, and the
        // registration just below reads that field, so it has to follow this assignment.
        this.checkItemBinding = sendInputContactsBinding;
        setContainedBinding(this.checkItemBinding);
    }
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final com.sf.mylibrary.binding.FoldItemBinding foldItemBinding;

    @NonNull
    public final com.sf.mylibrary.binding.SendInputContactsBinding checkItemBinding;
}
