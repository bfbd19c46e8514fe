package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_grand_total_withdraw_item layout that the screens read. A subclass passes them in the order
 * createTimeText, moneyText, remarkText, statusText.
 */
public abstract class WithdrawItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  protected WithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTimeText, TextView moneyText, TextView remarkText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTimeText = createTimeText;
    this.moneyText = moneyText;
    this.remarkText = remarkText;
    this.statusText = statusText;
  }
}
