package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_bottom_two_3 layout that the screens read. A subclass passes them in the order
 * leftButton, rightButton, cancelButton, confirmButton.
 */
public abstract class BottomTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  protected BottomTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftButton, TextView rightButton, TextView cancelButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
