package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_commission_can_withdraw_item layout that the screens read. A subclass passes them in the order
 * rootLayout, manualText (tvHandwork), commissionText (tvMoney), incomeText, sendText, dateText (tvTime).
 */
public abstract class BaseBillItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView manualText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView commissionText;

  protected BaseBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView manualText, TextView commissionText, TextView incomeText,
      TextView sendText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.manualText = manualText;
    this.dateText = dateText;
    this.incomeText = incomeText;
    this.sendText = sendText;
    this.commissionText = commissionText;
  }
}
