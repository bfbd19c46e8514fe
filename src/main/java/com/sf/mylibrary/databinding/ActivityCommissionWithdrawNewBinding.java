/*
 * Holds direct references to the eight views of a withdrawal screen, so screen code can reach the
 * amount field, the bank card row and the buttons without looking views up. A subclass finds the
 * views and hands them to the one constructor, which stores each in a final field. Nothing here
 * reads or changes the views afterward.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * amountEdit, availableAmountText, bankCardLayout, bankIcon, bankNameText, submitButton, titleView,
 * withdrawAllView.
 */
public abstract class ActivityCommissionWithdrawNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final TextView availableAmountText;

  @NonNull
  public final LinearLayout bankCardLayout;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView withdrawAllView;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding before storing the
   * views. The Impl subclass passes a count of 0 because it observes nothing.
   */
  protected ActivityCommissionWithdrawNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEdit, TextView availableAmountText, LinearLayout bankCardLayout,
      ImageView bankIcon, TextView bankNameText, TextView submitButton, TabBarView titleView,
      TextView withdrawAllView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdit = amountEdit;
    this.availableAmountText = availableAmountText;
    this.bankCardLayout = bankCardLayout;
    this.bankIcon = bankIcon;
    this.bankNameText = bankNameText;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.withdrawAllView = withdrawAllView;
  }
}
