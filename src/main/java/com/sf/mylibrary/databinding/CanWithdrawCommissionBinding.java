/*
 * Gives the commission screen final references to three parallel tab groups, plus a search field
 * and a title bar. Each tab group has a label, a layout, a refresh list binding, and commission
 * and count text views. A subclass supplies all 17 in the constructor's order, which starts with
 * the three tab labels. CommissionRecordBinding holds fields with the same names and types but
 * takes them in a different order, so arguments cannot be copied between the two constructors
 * unchanged.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.SearchInputView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.RefreshListBinding;

/**
 * Views of the activity_can_withdraw_commission layout that the screens read. A subclass passes them in the order
 * tvTab1, tvTab2, tvTab3, layoutTab1, layoutTab2, layoutTab3, listTab1, listTab2, listTab3,
 * searchView, titleView, tvTab1Commission, tvTab1Count, tvTab2Commission, tvTab2Count,
 * tvTab3Commission, tvTab3Count.
 */
public abstract class CanWithdrawCommissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final LinearLayout layoutTab1;

  @NonNull
  public final LinearLayout layoutTab2;

  @NonNull
  public final LinearLayout layoutTab3;

  /**
   * listTab1 to listTab3 are bindings of included list layouts, not Views. Each tab's list views
   * are reached through its own binding.
   */
  @NonNull
  public final RefreshListBinding listTab1;

  @NonNull
  public final RefreshListBinding listTab2;

  @NonNull
  public final RefreshListBinding listTab3;

  @NonNull
  public final SearchInputView searchView;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvTab1Commission;

  @NonNull
  public final TextView tvTab1Count;

  @NonNull
  public final TextView tvTab2Commission;

  @NonNull
  public final TextView tvTab2Count;

  @NonNull
  public final TextView tvTab3Commission;

  @NonNull
  public final TextView tvTab3Count;

  protected CanWithdrawCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab1, TextView tvTab2, TextView tvTab3, LinearLayout layoutTab1,
      LinearLayout layoutTab2, LinearLayout layoutTab3, RefreshListBinding listTab1,
      RefreshListBinding listTab2, RefreshListBinding listTab3, SearchInputView searchView,
      TabBarView titleView, TextView tvTab1Commission, TextView tvTab1Count,
      TextView tvTab2Commission, TextView tvTab2Count, TextView tvTab3Commission,
      TextView tvTab3Count) {
    // The base constructor takes the component, the root and the local field slot count from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.layoutTab3 = layoutTab3;
    this.listTab1 = listTab1;
    this.listTab2 = listTab2;
    this.listTab3 = listTab3;
    this.searchView = searchView;
    this.titleView = titleView;
    this.tvTab1Commission = tvTab1Commission;
    this.tvTab1Count = tvTab1Count;
    this.tvTab2Commission = tvTab2Commission;
    this.tvTab2Count = tvTab2Count;
    this.tvTab3Commission = tvTab3Commission;
    this.tvTab3Count = tvTab3Count;
    // All three list bindings are registered as contained, after their fields are set. A rebind
    // request from any tab's list then passes through this binding.
    setContainedBinding(this.listTab1);
    setContainedBinding(this.listTab2);
    setContainedBinding(this.listTab3);
  }
}
