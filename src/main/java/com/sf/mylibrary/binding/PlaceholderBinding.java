/*
 * Base binding for a layout with an ImageView and a TextView; it stores neither and only forwards
 * the component, root and field count.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView label, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
