package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_abnormal_order_details_item layout that the screens read. A subclass passes them in the order
 * btnAction, tvCreateTime, tvMailNo, tvMoney, tvReason, tvStatus.
 */
public abstract class AbnormalOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMailNo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  protected AbnormalOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction, TextView tvCreateTime, TextView tvMailNo, TextView tvMoney,
      TextView tvReason, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.tvCreateTime = tvCreateTime;
    this.tvMailNo = tvMailNo;
    this.tvMoney = tvMoney;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }
}
