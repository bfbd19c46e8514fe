/*
 * Keeps eight views of a layout as public final fields on a ViewDataBinding, set once by the
 * constructor. None of them is an included binding, so nothing is registered as contained.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.SearchInputView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * emptyView, recyclerView, searchView, titleView, tvIncome, tvName, tvSend, tvTotalFee.
 */
public abstract class ActivityCollectionFeeDetailsOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchInputView searchView;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTotalFee;

  /**
   * Five parameters are TextViews, and tvIncome through tvTotalFee are four in a row. Swapping two
   * of them still compiles, so keep the documented order.
   */
  protected ActivityCollectionFeeDetailsOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView recyclerView, SearchInputView searchView,
      TabBarView titleView, TextView tvIncome, TextView tvName, TextView tvSend, TextView tvTotalFee) {
    // No view goes to the base class, and none is checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.titleView = titleView;
    this.tvIncome = tvIncome;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvTotalFee = tvTotalFee;
  }
}
