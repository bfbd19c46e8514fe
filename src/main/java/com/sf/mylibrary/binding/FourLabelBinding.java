package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_dispatch_bottom_option layout that the screens read. A subclass passes them in the order
 * deliveryModeButton, confirmButton, sendSmsButton, tvTransfer.
 */
public abstract class FourLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliveryModeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView sendSmsButton;

  @NonNull
  public final TextView tvTransfer;

  protected FourLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliveryModeButton, TextView confirmButton, TextView sendSmsButton,
      TextView tvTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryModeButton = deliveryModeButton;
    this.confirmButton = confirmButton;
    this.sendSmsButton = sendSmsButton;
    this.tvTransfer = tvTransfer;
  }
}
