package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the dialog_business_statistics_fragment_right layout that the screens read. A subclass passes them in the order
 * llBottomView, llTimeLayout, tvConfirm, tvCustom, tvEndDate, tvReset, tvStartDate, tvThisMonth,
 * tvThisWeek, tvYesterday.
 */
public abstract class TimeFilterBinding extends DialogBusinessStatisticsRightBinding {
  protected TimeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottomView, LinearLayout llTimeLayout, TextView tvConfirm, TextView tvCustom,
      TextView tvEndDate, TextView tvReset, TextView tvStartDate, TextView tvThisMonth,
      TextView tvThisWeek, TextView tvYesterday) {
    super(_bindingComponent, _root, _localFieldCount, tvConfirm, tvCustom, tvEndDate, tvReset, tvStartDate, tvThisMonth, tvThisWeek, tvYesterday, llTimeLayout);
  }
}
