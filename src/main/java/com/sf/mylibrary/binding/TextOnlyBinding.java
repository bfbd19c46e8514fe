/*
 * Abstract binding that exposes a single TextView as a public final field. The field is assigned
 * in the constructor after ViewDataBinding has set up the component, root and field count.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
  protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

}
