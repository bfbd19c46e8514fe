/*
 * Keeps views of one layout as public final fields for the screens. A subclass passes them into
 * the constructor, which forwards the component, root and local field count to ViewDataBinding and
 * then assigns each field once.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the dialog_business_statistics_right layout that the screens read. A subclass passes them in the order
 * llBottomView, customDateLayout (llTimeLayout, the custom start and end dates), recyclerView,
 * tvConfirm, tvCustom, tvEndDate, tvReset, tvStartDate, tvThisMonth, tvThisWeek, tvYesterday.
 */
public abstract class DateRangeFilterBindingBase extends ViewDataBinding {
  /**
   * Declared as LinearLayout, so the subclass must pass that type. A different container class in
   * the layout would make the subclass's cast fail.
   */
  @NonNull
  public final LinearLayout customDateLayout;

  @NonNull
  public final RecyclerView recyclerView;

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

  /**
   * Two views share the LinearLayout type at the head of the list. Swapping them in a subclass
   * still compiles and puts the wrong view in customDateLayout.
   */
  protected DateRangeFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottomView, LinearLayout customDateLayout, RecyclerView recyclerView,
      TextView tvConfirm, TextView tvCustom, TextView tvEndDate, TextView tvReset,
      TextView tvStartDate, TextView tvThisMonth, TextView tvThisWeek, TextView tvYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customDateLayout = customDateLayout;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvCustom = tvCustom;
    this.tvEndDate = tvEndDate;
    this.tvReset = tvReset;
    this.tvStartDate = tvStartDate;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
    this.tvYesterday = tvYesterday;
  }
}
