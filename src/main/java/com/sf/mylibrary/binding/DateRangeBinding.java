/*
 * Stores twelve views of one layout in public final fields. DateRangeFilterBinding looks them up
 * by id and passes them in, and the constructor forwards the component, root and field count to
 * ViewDataBinding first, then assigns each view once.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_notice_account_details_right layout that the screens read. A subclass passes them in the order
 * buy, confirm, custom, customRow, endDateView, give, reset, startDateView, thisMonth, thisWeek,
 * useDetails, yesterday.
 */
public abstract class DateRangeBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of DateRangeFilterBinding, which holds the view with id tvBuy. Several
   * other fields, such as give, useDetails, startDateView and endDateView, likewise come from ids
   * with a tv prefix.
   */
  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView custom;

  @NonNull
  public final LinearLayout customRow;

  @NonNull
  public final TextView endDateView;

  @NonNull
  public final TextView give;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView startDateView;

  @NonNull
  public final TextView thisMonth;

  @NonNull
  public final TextView thisWeek;

  @NonNull
  public final TextView useDetails;

  @NonNull
  public final TextView yesterday;

  /**
   * The parameter order is the slot order in DateRangeFilterBinding.
   */
  protected DateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buy, TextView confirm, TextView custom, LinearLayout customRow, TextView endDateView,
      TextView give, TextView reset, TextView startDateView, TextView thisMonth, TextView thisWeek,
      TextView useDetails, TextView yesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.confirm = confirm;
    this.custom = custom;
    this.customRow = customRow;
    this.endDateView = endDateView;
    this.give = give;
    this.reset = reset;
    this.startDateView = startDateView;
    this.thisMonth = thisMonth;
    this.thisWeek = thisWeek;
    this.useDetails = useDetails;
    this.yesterday = yesterday;
  }
}
