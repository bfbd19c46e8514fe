package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the auto_dialog_layout_bottom_2 layout that the screens read. A subclass passes them in the order
 * autoBottomLine, backButton, confirmButton.
 */
public abstract class TwoTextBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView confirmButton;

  protected TwoTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View autoBottomLine, TextView backButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.confirmButton = confirmButton;
  }
}
