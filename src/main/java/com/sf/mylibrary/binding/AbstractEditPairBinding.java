/*
 * Gives typed access to a pair of edit texts and their two labels in one layout. The constructor
 * passes the first three arguments to ViewDataBinding, then stores each view once in a final
 * field, so callers reach the views directly with no later lookups.
 */
package com.sf.mylibrary.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditPairBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etFirst;
    @NonNull
    public final EditText etSecond;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;

    /**
     * The first label arrives as textView and becomes tvFirst. Callers must keep it ahead of
     * tvSecond, because both are TextView and a swap is not caught at compile time.
     */
    protected AbstractEditPairBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                      android.widget.EditText etFirst,
                                      android.widget.EditText etSecond,
                                      TextView textView,
                                      TextView tvSecond,
                                      TextView tvThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.tvFirst = textView;
        this.tvSecond = tvSecond;
    }
}
