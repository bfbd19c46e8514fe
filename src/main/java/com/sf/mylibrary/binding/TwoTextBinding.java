/*
 * Abstract binding for a two-text layout that declares no fields and hands only the component,
 * root and field count to ViewDataBinding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
