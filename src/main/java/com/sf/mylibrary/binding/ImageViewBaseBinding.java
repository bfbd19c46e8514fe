/*
 * Abstract base binding that exposes a single ImageView as a public final field, set after
 * ViewDataBinding is initialised.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ImageViewBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    protected ImageViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
