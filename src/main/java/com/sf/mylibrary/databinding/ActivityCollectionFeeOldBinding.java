/*
 * Keeps eleven views of a layout as public final fields on a ViewDataBinding, set once by the
 * constructor in the documented order. None of them is an included binding.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * clickTarget, emptyView, llToWithdraw, llWithdrawRecord, recyclerView, titleView, tvAll,
 * tvBalance, tvExcepted, tvMonth, tvSettled.
 */
public abstract class ActivityCollectionFeeOldBinding extends ViewDataBinding {
  /**
   * Seven of the fields are TextViews, this one among them. The rest are two LinearLayouts, one
   * RecyclerView and one TabBarView.
   */
  @NonNull
  public final TextView clickTarget;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout llToWithdraw;

  @NonNull
  public final LinearLayout llWithdrawRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExcepted;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSettled;

  /**
   * tvAll through tvSettled are five TextView parameters in a row, and clickTarget and emptyView
   * are two more. A swap among them compiles and wires the wrong view.
   */
  protected ActivityCollectionFeeOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickTarget, TextView emptyView, LinearLayout llToWithdraw,
      LinearLayout llWithdrawRecord, RecyclerView recyclerView, TabBarView titleView, TextView tvAll,
      TextView tvBalance, TextView tvExcepted, TextView tvMonth, TextView tvSettled) {
    // Only the component, root and local field count go to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickTarget = clickTarget;
    this.emptyView = emptyView;
    this.llToWithdraw = llToWithdraw;
    this.llWithdrawRecord = llWithdrawRecord;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvExcepted = tvExcepted;
    this.tvMonth = tvMonth;
    this.tvSettled = tvSettled;
  }
}
