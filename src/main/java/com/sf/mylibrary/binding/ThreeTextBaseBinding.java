/*
 * Abstract binding base exposing three text views and a container layout. Its constructor hands
 * the binding component, root and observed field count to ViewDataBinding, then stores the four
 * views in public final fields.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final LinearLayout container;

    protected ThreeTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textFirst, TextView textSecond, TextView textThird, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.container = container;
    }

}
