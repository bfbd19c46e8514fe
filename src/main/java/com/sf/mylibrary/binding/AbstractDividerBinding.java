/*
 * Gives typed, non-null access to two plain views and two labels of one layout, so code can show,
 * hide or fill them without looking them up. A subclass finds the views in the inflated tree and
 * calls the constructor once. The constructor first sets up ViewDataBinding with the component,
 * root and observed-field count, then stores the four views.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public     abstract class AbstractDividerBinding extends ViewDataBinding {

    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;

    /**
     * Both labels are TextView, so swapping textView and tvSecond at a call site still compiles
     * but binds each label to the other field.
     */
    protected AbstractDividerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                         RelativeLayout rlTop,
                                         View view,
                                         android.view.View viewFirst,
                                         android.view.View viewSecond,
                                         TextView textView,
                                         TextView tvSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.tvFirst = textView;
        this.tvSecond = tvSecond;
    }
}
