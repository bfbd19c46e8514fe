/*
 * Stores twelve views of one layout in public final fields read by the screens.
 * DateRangeFilterBinding2 finds them and passes them to the constructor, which calls
 * ViewDataBinding with the component, root and field count before the twelve assignments.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_yb_use_details_right layout that the screens read. A subclass passes them in the order
 * llCustomDate, tvConfirm, tvCustom, tvEndDate, tvReback, tvReset, tvStartDate, tvThisMonth,
 * tvThisWeek, tvToday, tvUsed, tvYesterday.
 */
public abstract class DateRangeFilterBase extends ViewDataBinding {
  /**
   * This is the only LinearLayout among the views. DateRangeFilterBinding2 takes it from slot 1,
   * and the rest are TextViews in slots 2 to 12.
   */
  @NonNull
  public final LinearLayout llCustomDate;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvReback;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Parameters follow the slot order in DateRangeFilterBinding2, and each field name equals the id
   * its view is found by. A new view therefore needs a parameter, a field and a slot at matching
   * positions.
   */
  protected DateRangeFilterBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCustomDate, TextView tvConfirm, TextView tvCustom, TextView tvEndDate,
      TextView tvReback, TextView tvReset, TextView tvStartDate, TextView tvThisMonth,
      TextView tvThisWeek, TextView tvToday, TextView tvUsed, TextView tvYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCustomDate = llCustomDate;
    this.tvConfirm = tvConfirm;
    this.tvCustom = tvCustom;
    this.tvEndDate = tvEndDate;
    this.tvReback = tvReback;
    this.tvReset = tvReset;
    this.tvStartDate = tvStartDate;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
    this.tvToday = tvToday;
    this.tvUsed = tvUsed;
    this.tvYesterday = tvYesterday;
  }
}
