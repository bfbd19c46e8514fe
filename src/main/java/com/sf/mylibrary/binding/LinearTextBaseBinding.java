/*
 * Abstract base binding that exposes a LinearLayout and two TextView fields, titleText and
 * actionText. The two text views share a type, so subclasses must pass them in that order.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LinearTextBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView actionText;
    protected LinearTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layout, TextView titleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.titleText = titleText;
        this.actionText = actionText;
    }
}
