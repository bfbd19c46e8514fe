/*
 * Abstract data-binding base for a top bar that exposes left and right CustomTopBarView buttons, a
 * left icon and a title text view as public final fields, each set once through the protected
 * constructor.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarBinding extends ViewDataBinding {

    protected TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sf.business.utils.view.CustomTopBarView ctvLeftButton
        , com.sf.business.utils.view.CustomTopBarView ctvRightButton
        , android.widget.ImageView ivLeftIcon
        , android.widget.LinearLayout llButtonContent
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // ctvLeftButton and ctvRightButton become leftTopBar and rightTopBar, ivLeftIcon becomes
        // iconView and tvTitle becomes titleText.
        this.leftTopBar = ctvLeftButton;
        this.rightTopBar = ctvRightButton;
        this.iconView = ivLeftIcon;
        this.titleText = tvTitle;
    }
    @NonNull
    public final com.sf.business.utils.view.CustomTopBarView leftTopBar;

    @NonNull
    public final com.sf.business.utils.view.CustomTopBarView rightTopBar;

    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final android.widget.TextView titleText;
}
