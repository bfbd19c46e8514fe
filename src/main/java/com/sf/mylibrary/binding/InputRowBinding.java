package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_add_instead_info layout that the screens read. A subclass passes them in the order
 * inputField, leftText, rightText.
 */
public abstract class InputRowBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  protected InputRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
