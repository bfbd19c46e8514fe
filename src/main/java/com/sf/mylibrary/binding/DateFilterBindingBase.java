/*
 * Keeps views of one layout as public final fields for the screens. A subclass passes the views to
 * the constructor, which forwards the component, root and field count to ViewDataBinding and then
 * stores them.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the dialog_send_right_select layout that the screens read. A subclass passes them in the order
 * llBottomView, customDateLayout, expressList, dateList, printYesButton, confirmButton, tvEndDate,
 * endDateText, printNoButton, resetButton, tvStartDate, startDateText.
 */
public abstract class DateFilterBindingBase extends ViewDataBinding {
  /**
   * This is a RelativeLayout, unlike the LinearLayout custom-date container in
   * DateRangeFilterBindingBase. A subclass must cast its slot to RelativeLayout or the cast fails.
   */
  @NonNull
  public final RelativeLayout customDateLayout;

  @NonNull
  public final RecyclerView expressList;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final TextView printYesButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView printNoButton;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView startDateText;

  /**
   * The super call must come first, as Java requires. The fields are final, so each is assigned
   * exactly once here and the view references stay fixed for the binding's lifetime.
   */
  protected DateFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottomView, RelativeLayout customDateLayout, RecyclerView expressList,
      RecyclerView dateList, TextView printYesButton, TextView confirmButton, TextView tvEndDate,
      TextView endDateText, TextView printNoButton, TextView resetButton, TextView tvStartDate,
      TextView startDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customDateLayout = customDateLayout;
    this.expressList = expressList;
    this.dateList = dateList;
    this.printYesButton = printYesButton;
    this.confirmButton = confirmButton;
    this.endDateText = endDateText;
    this.printNoButton = printNoButton;
    this.resetButton = resetButton;
    this.startDateText = startDateText;
  }
}
