/*
 * Abstract binding base that keeps only the container layout as a public field. The constructor
 * passes the binding component, root view and observed field count unchanged to ViewDataBinding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    protected ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etDetailAddress, LinearLayout container, TextView tvAreaName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
