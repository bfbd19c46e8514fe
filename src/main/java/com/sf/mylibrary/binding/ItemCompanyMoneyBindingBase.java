package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_collection_fee_item layout that the screens read. A subclass passes them in the order
 * ivAvatar, rootLayout, tvAmount, tvName, tvPhone.
 */
public abstract class ItemCompanyMoneyBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  protected ItemCompanyMoneyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout rootLayout, TextView tvAmount, TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rootLayout = rootLayout;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }
}
