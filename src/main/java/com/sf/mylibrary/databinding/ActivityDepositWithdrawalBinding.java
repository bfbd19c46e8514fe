/*
 * Gives screen code direct handles to a deposit withdrawal form: an amount input, the shown
 * amount, a fill-all control, a confirm control and a title bar.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_deposit_withdrawa layout that the screens read. A subclass passes them in the order
 * amountInput, amountText, confirmButton, fillAllButton, titleBar.
 */
public abstract class ActivityDepositWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView fillAllButton;

  @NonNull
  public final TabBarView titleBar;

  /**
   * Calls the parent first, so the root and binding component are recorded before the final fields
   * are set. The fields are never reassigned after this.
   */
  protected ActivityDepositWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountInput, TextView amountText, TextView confirmButton, TextView fillAllButton,
      TabBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.amountText = amountText;
    this.confirmButton = confirmButton;
    this.fillAllButton = fillAllButton;
    this.titleBar = titleBar;
  }
}
