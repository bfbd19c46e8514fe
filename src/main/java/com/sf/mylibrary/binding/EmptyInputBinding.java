/*
 * Base binding for a layout with an input field and a text view; it keeps no view fields and only
 * forwards the component, root and field count.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyInputBinding extends ViewDataBinding {
  protected EmptyInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputFirst, TextView textViewRight) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
