/*
 * Abstract binding base holding a container layout and two text views as public final fields. They
 * are set once in the constructor, after ViewDataBinding receives the component, root and observed
 * field count.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    protected LinearTextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container, TextView textFirst, TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

}
