/*
 * Holds the views of a deposit payment status screen as public final fields: an action button,
 * texts for name, phone, address, network name, status and reject reason, and a status icon. A
 * subclass passes them in the documented order, and the constructor stores each one unchanged.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_pay_deposit layout that the screens read. A subclass passes them in the order
 * actionButton, addressText, nameText, networkNameText, phoneText, rejectReasonText, statusIcon,
 * statusText.
 */
public abstract class ActivityPayDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView networkNameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView rejectReasonText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  /**
   * Seven of the eight parameters are TextView, so statusIcon is the only place the compiler
   * checks; a swap among the texts still compiles but shows the data in the wrong view.
   */
  protected ActivityPayDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, TextView addressText, TextView nameText, TextView networkNameText,
      TextView phoneText, TextView rejectReasonText, ImageView statusIcon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.addressText = addressText;
    this.nameText = nameText;
    this.networkNameText = networkNameText;
    this.phoneText = phoneText;
    this.rejectReasonText = rejectReasonText;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }
}
