package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomNumberOperationView;

/**
 * Holds the number-operation control and the text view beside it. Both are final and set once, so
 * a subclass must pass both to the constructor.
 */
public abstract class NumberOperationBinding extends ViewDataBinding {
    @NonNull
    public final CustomNumberOperationView numberOperationView;
    @NonNull
    public final TextView valueView;

    protected NumberOperationBinding(Object bindingComponent, View root, int localFieldCount,
                                     CustomNumberOperationView numberOperationView, TextView valueView) {
        // The base constructor must run before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.numberOperationView = numberOperationView;
        this.valueView = valueView;
    }
}
