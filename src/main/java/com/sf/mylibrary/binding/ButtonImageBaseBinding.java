/*
 * Abstract base binding that exposes an action button and an ImageView as public final fields.
 * Both are set once in the constructor, after ViewDataBinding is initialised with the component,
 * root and local field count.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

public abstract class ButtonImageBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final android.widget.ImageView icon;
    protected ButtonImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, Guideline horizontalGuideline, android.widget.ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
    }
}
