/*
 * Gives the withdraw screen typed, final access to its title bar, amount input, bank card row and
 * text views. ActivityWithdrawBindingImpl assigns them once through the protected constructor.
 * There is no included layout, so unlike the bindings with a bottomBar or layoutList, nothing is
 * linked as a contained binding.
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
 * btnWithdraw, etAmount, ivBankIcon, llBankCard, noActionView, titleView, tvAmount, tvBankName,
 * tvWithdrawAll, tvWithdrawRecord.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final TextView noActionView;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawRecord;

  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWithdraw, EditText etAmount, ImageView ivBankIcon, LinearLayout llBankCard,
      TextView noActionView, TabBarView titleView, TextView tvAmount, TextView tvBankName,
      TextView tvWithdrawAll, TextView tvWithdrawRecord) {
    // ActivityWithdrawBindingImpl passes 0 local field slots here. Each later argument goes to the
    // field of the same name, in the order listed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.etAmount = etAmount;
    this.ivBankIcon = ivBankIcon;
    this.llBankCard = llBankCard;
    this.noActionView = noActionView;
    this.titleView = titleView;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawRecord = tvWithdrawRecord;
  }
}
