package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the adapter_can_withdraw_commission_details_item layout that the screens read. A subclass passes them in the order
 * ivCompanyIcon, rootLayout, tvMoney, tvName, tvTime.
 */
public abstract class CompanyItemBindingBase extends CommissionItemBinding {
  @NonNull
  public final LinearLayout rootLayout;

  protected CompanyItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompanyIcon, LinearLayout rootLayout, TextView tvMoney, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount, ivCompanyIcon, tvName, tvMoney, tvTime);
    this.rootLayout = rootLayout;
  }
}
