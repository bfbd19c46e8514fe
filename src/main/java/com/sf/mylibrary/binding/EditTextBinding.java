/*
 * Abstract binding that extends the deposit-withdrawal binding and keeps its own typed references
 * to the input field, tab bar and three text views. These are filled after the parent constructor
 * has run.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.databinding.ActivityDepositWithdrawalBinding;

/**
 * Views of the activity_deposit_withdrawa layout that the screens read. A subclass passes them in the order
 * inputField, tabBar, textFirst, tvConfirm, textSecond, textThird.
 */
public abstract class EditTextBinding extends ActivityDepositWithdrawalBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final TabBarView tabBar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, TabBarView tabBar, TextView textFirst, TextView tvConfirm,
      TextView textSecond, TextView textThird) {
    // The parent takes a different order: inputField, textFirst, tvConfirm, textThird, tabBar.
    // textSecond is kept only here, and tvConfirm only in the parent.
    super(_bindingComponent, _root, _localFieldCount, inputField, textFirst, tvConfirm, textThird, tabBar);
    this.inputField = inputField;
    this.tabBar = tabBar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }
}
