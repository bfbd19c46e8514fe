/*
 * Holds eleven views of one layout as public final fields, so callers reach them without looking
 * them up. DateFilterBinding finds the views and passes them up through the constructor, which
 * hands the component, root and field count to ViewDataBinding before storing the views.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the dialog_right_select layout that the screens read. A subclass passes them in the order
 * layoutCustomDate, rvDate, rvExpress, rvNetwork, tvCancel, tvConfirm, tvEndTime, tvFinish,
 * tvReset, tvStartTime, tvTodo.
 */
public abstract class DateFilterBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCustomDate;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvExpress;

  @NonNull
  public final RecyclerView rvNetwork;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTodo;

  /**
   * Parameters map one to one onto fields, and DateFilterBinding fills them from slots 1 to 11 in
   * the same order. Reordering the parameters without changing that call would put views in the
   * wrong fields or make a cast fail.
   */
  protected DateFilterBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCustomDate, RecyclerView rvDate, RecyclerView rvExpress,
      RecyclerView rvNetwork, TextView tvCancel, TextView tvConfirm, TextView tvEndTime,
      TextView tvFinish, TextView tvReset, TextView tvStartTime, TextView tvTodo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCustomDate = layoutCustomDate;
    this.rvDate = rvDate;
    this.rvExpress = rvExpress;
    this.rvNetwork = rvNetwork;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvFinish = tvFinish;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvTodo = tvTodo;
  }
}
