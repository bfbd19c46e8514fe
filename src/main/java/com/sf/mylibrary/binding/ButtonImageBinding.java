/*
 * Abstract data-binding base holding three views of a button layout as public final fields, filled
 * once by a subclass's constructor call and never reassigned.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {

    protected ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sf.business.utils.view.CustomButtonView btnAction
        , android.widget.ImageView ivButtonIcon
        , android.widget.RelativeLayout rlButtonBox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are renamed on the way in: btnAction becomes actionButton, ivButtonIcon
        // becomes iconView and rlButtonBox becomes containerLayout.
        this.actionButton = btnAction;
        this.iconView = ivButtonIcon;
        this.containerLayout = rlButtonBox;
    }
    @NonNull
    public final com.sf.business.utils.view.CustomButtonView actionButton;

    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final android.widget.RelativeLayout containerLayout;
}
