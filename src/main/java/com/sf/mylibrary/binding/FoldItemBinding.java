/*
 * Abstract data-binding base for a fold-item layout; its constructor forwards the component, root
 * and field count to ViewDataBinding and stores llContent as the public final contentLayout field.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FoldItemBinding extends ViewDataBinding {

    protected FoldItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sf.business.utils.view.CustomItemView checkBox
        , com.sf.business.utils.view.FoldListView foldListView
        , android.widget.LinearLayout llContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = llContent;
    }
    @NonNull
    public final android.widget.LinearLayout contentLayout;
}
