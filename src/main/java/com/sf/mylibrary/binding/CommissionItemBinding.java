package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_can_withdraw_commission_details_item layout that the screens read. A subclass passes them in the order
 * expressIcon, mailnoText, moneyText, timeText.
 */
public abstract class CommissionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expressIcon;

  @NonNull
  public final TextView mailnoText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView timeText;

  protected CommissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expressIcon, TextView mailnoText, TextView moneyText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressIcon = expressIcon;
    this.mailnoText = mailnoText;
    this.moneyText = moneyText;
    this.timeText = timeText;
  }
}
