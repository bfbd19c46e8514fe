/*
 * Abstract binding base exposing two text views, stored in public final fields after
 * ViewDataBinding receives the component, root view and observed field count.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    protected TwoTextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textFirst, TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

}
