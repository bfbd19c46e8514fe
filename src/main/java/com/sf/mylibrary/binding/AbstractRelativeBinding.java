/*
 * Exposes the content RelativeLayout of one layout as a final, non-null field. The constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding and then stores
 * rlContent.
 */
package com.sf.mylibrary.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRelativeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rlContent;

    protected AbstractRelativeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                      android.widget.ImageView ivIcon,
                                      android.widget.RelativeLayout rlContent,
                                      TextView tvFirst,
                                      TextView tvSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContent = rlContent;
    }
}
