/*
 * Abstract data-binding base exposing an icon ImageView, an input LinearLayout and a text view as
 * public final fields, each set once by a subclass through the protected constructor.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearTextBinding extends ViewDataBinding {

    protected ImageLinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.LinearLayout llInputBox
        , android.widget.TextView tvItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = ivIcon;
        // llInputBox is exposed as contentLayout and tvItem as textView.
        this.contentLayout = llInputBox;
        this.textView = tvItem;
    }
    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final android.widget.TextView textView;
}
