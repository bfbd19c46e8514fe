/*
 * Stores eleven views of one layout, three RecyclerViews and eight TextViews, as public final
 * fields. DateRangeListFilterBinding finds them by id, and the constructor forwards the component,
 * root and field count to ViewDataBinding before assigning them.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the dialog_transfer_right_select layout that the screens read. A subclass passes them in the order
 * rvClerk, rvCompany, rvNetwork, tvConfirm, tvEndTime, tvLastMonth, tvReset, tvSevenDays,
 * tvStartTime, tvThisMonth, tvToday.
 */
public abstract class DateRangeListFilterBindingBase extends ViewDataBinding {
  /**
   * Comes from slot 1 of DateRangeListFilterBinding, the view with id rvClerk. rvCompany and
   * rvNetwork follow in slots 2 and 3.
   */
  @NonNull
  public final RecyclerView rvClerk;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvNetwork;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSevenDays;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvToday;

  /**
   * Parameters run in slot order, 1 to 11, and each is assigned once, since every field is final.
   * Reordering them without changing the subclass call would put list or text views in the wrong
   * fields.
   */
  protected DateRangeListFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvClerk, RecyclerView rvCompany, RecyclerView rvNetwork, TextView tvConfirm,
      TextView tvEndTime, TextView tvLastMonth, TextView tvReset, TextView tvSevenDays,
      TextView tvStartTime, TextView tvThisMonth, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClerk = rvClerk;
    this.rvCompany = rvCompany;
    this.rvNetwork = rvNetwork;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvLastMonth = tvLastMonth;
    this.tvReset = tvReset;
    this.tvSevenDays = tvSevenDays;
    this.tvStartTime = tvStartTime;
    this.tvThisMonth = tvThisMonth;
    this.tvToday = tvToday;
  }
}
