/*
 * Exposes nine views of one dialog layout, eight TextViews and one LinearLayout, as public final
 * fields. The constructor sets them once, and screens read them directly. The class holds no
 * included bindings, so nothing is registered as a contained binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_business_statistics_fragment_right layout that the screens read. A subclass passes them in the order
 * tvConfirm, tvCustom, tvEndDate, tvReset, tvStartDate, tvThisMonth, tvThisWeek, tvYesterday,
 * llCustomDate.
 */
public abstract class DialogBusinessStatisticsRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final LinearLayout llCustomDate;

  /**
   * Views arrive by position in the order listed on the class. Eight parameters share the TextView
   * type, so a swap in a subclass call compiles and silently puts views in the wrong fields.
   */
  protected DialogBusinessStatisticsRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvCustom, TextView tvEndDate, TextView tvReset,
      TextView tvStartDate, TextView tvThisMonth, TextView tvThisWeek, TextView tvYesterday,
      LinearLayout llCustomDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvCustom = tvCustom;
    this.tvEndDate = tvEndDate;
    this.tvReset = tvReset;
    this.tvStartDate = tvStartDate;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
    this.tvYesterday = tvYesterday;
    this.llCustomDate = llCustomDate;
  }
}
