/*
 * Abstract base binding that keeps one RelativeLayout as a public final field. Subclasses pass
 * their looked-up views to the constructor, which hands the component, root and local field count
 * to ViewDataBinding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class RelativeLayoutBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    protected RelativeLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, android.widget.RelativeLayout relativeLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
    }
}
