package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_commission_withdraw_that_day_item layout that the screens read. A subclass passes them in the order
 * amountText, clickArea, dateText, selectedView, titleText.
 */
public abstract class AbstractMailnoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView clickArea;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView selectedView;

  @NonNull
  public final TextView titleText;

  protected AbstractMailnoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView clickArea, TextView dateText, TextView selectedView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.clickArea = clickArea;
    this.dateText = dateText;
    this.selectedView = selectedView;
    this.titleText = titleText;
  }
}
