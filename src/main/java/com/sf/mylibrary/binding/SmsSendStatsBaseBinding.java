/*
 * Holds the 15 views of the activity_notice_management layout as public final fields, so screens
 * can reach them without looking them up. A concrete subclass finds the views and passes them to
 * the constructor in the listed order. The constructor sets up ViewDataBinding and then stores
 * each view exactly as given. It declares none of the dirty tracking or rebind methods itself.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_notice_management layout that the screens read. A subclass passes them in the order
 * etSearch, ivBack, llAccountDetails, llNotificationSet, llNotificationTemplate, llRechargeBalance,
 * llSendDetails, llSentFail, llSentSuccess, llSentToday, tvGiftNumber, tvSmsFailure,
 * tvSmsRemaining, tvSmsSuccess, tvSmsTotal.
 */
public abstract class SmsSendStatsBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAccountDetails;

  @NonNull
  public final LinearLayout llNotificationSet;

  @NonNull
  public final LinearLayout llNotificationTemplate;

  @NonNull
  public final LinearLayout llRechargeBalance;

  @NonNull
  public final LinearLayout llSendDetails;

  @NonNull
  public final LinearLayout llSentFail;

  @NonNull
  public final LinearLayout llSentSuccess;

  @NonNull
  public final LinearLayout llSentToday;

  /**
   * The last five fields are TextViews. In SmsSendStatsBinding they come from slots 11 to 15.
   */
  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvSmsFailure;

  @NonNull
  public final TextView tvSmsRemaining;

  @NonNull
  public final TextView tvSmsSuccess;

  @NonNull
  public final TextView tvSmsTotal;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The 15 views after it are assigned to the
   * fields of the same name, so swapping two arguments of one type, such as two LinearLayouts,
   * still compiles but stores the wrong view.
   */
  protected SmsSendStatsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, LinearLayout llAccountDetails,
      LinearLayout llNotificationSet, LinearLayout llNotificationTemplate,
      LinearLayout llRechargeBalance, LinearLayout llSendDetails, LinearLayout llSentFail,
      LinearLayout llSentSuccess, LinearLayout llSentToday, TextView tvGiftNumber,
      TextView tvSmsFailure, TextView tvSmsRemaining, TextView tvSmsSuccess, TextView tvSmsTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llAccountDetails = llAccountDetails;
    this.llNotificationSet = llNotificationSet;
    this.llNotificationTemplate = llNotificationTemplate;
    this.llRechargeBalance = llRechargeBalance;
    this.llSendDetails = llSendDetails;
    this.llSentFail = llSentFail;
    this.llSentSuccess = llSentSuccess;
    this.llSentToday = llSentToday;
    this.tvGiftNumber = tvGiftNumber;
    this.tvSmsFailure = tvSmsFailure;
    this.tvSmsRemaining = tvSmsRemaining;
    this.tvSmsSuccess = tvSmsSuccess;
    this.tvSmsTotal = tvSmsTotal;
  }
}
