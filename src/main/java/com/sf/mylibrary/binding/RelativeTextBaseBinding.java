/*
 * Abstract binding base exposing two relative layouts and two text views. The constructor passes
 * the component, root and observed field count to ViewDataBinding and then stores each view in its
 * matching public final field.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutFirst;

    @NonNull
    public final RelativeLayout layoutSecond;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    protected RelativeTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout layoutFirst, RelativeLayout layoutSecond, TextView textFirst
            , TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

}
