package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_commission_withdraw_item layout that the screens read. A subclass passes them in the order
 * amountText, clickArea, countText, dateText, selectedView.
 */
public abstract class CommissionWithdrawItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView clickArea;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView selectedView;

  protected CommissionWithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView clickArea, TextView countText, TextView dateText,
      TextView selectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.clickArea = clickArea;
    this.countText = countText;
    this.dateText = dateText;
    this.selectedView = selectedView;
  }
}
