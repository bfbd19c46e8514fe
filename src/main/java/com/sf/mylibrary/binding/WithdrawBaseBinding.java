/*
 * Holds public final references to 23 views of one layout so callers reach them by field rather
 * than by id lookup: 13 TextView, 6 LinearLayout, 3 RecyclerView and 1 TabBarView. A concrete
 * subclass finds the views and passes them to the protected constructor. The constructor
 * initializes ViewDataBinding with the binding component, root and local field count, then assigns
 * each field exactly once. No method here reads or changes the views, so all display logic lives
 * with the callers that hold this binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_commission_management layout that the screens read. A subclass passes them in the order
 * abnormalEmptyView, abnormalLayout, canWithdrawEmptyView, canWithdrawLayout, ineffectiveEmptyView,
 * ineffectiveLayout, llGrandTotalWithdraw, llToWithdraw, punishLayout, rvAbnormal, rvCanWithdraw,
 * rvIneffective, titleView, tvAbnormalTab, tvCanWithdrawMoney, tvCanWithdrawTab, tvIneffectiveTab,
 * tvPayPunishMoney, tvPunishMoneyTip, tvTime1, tvTime2, tvTime3, tvWithdrawnMoney.
 */
public abstract class WithdrawBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView abnormalEmptyView;

  @NonNull
  public final LinearLayout abnormalLayout;

  @NonNull
  public final TextView canWithdrawEmptyView;

  @NonNull
  public final LinearLayout canWithdrawLayout;

  @NonNull
  public final TextView ineffectiveEmptyView;

  @NonNull
  public final LinearLayout ineffectiveLayout;

  @NonNull
  public final LinearLayout llGrandTotalWithdraw;

  @NonNull
  public final LinearLayout llToWithdraw;

  @NonNull
  public final LinearLayout punishLayout;

  /**
   * The three RecyclerView fields only carry the views from the layout. No adapter or layout
   * manager is set in this class, so the caller must attach them.
   */
  @NonNull
  public final RecyclerView rvAbnormal;

  @NonNull
  public final RecyclerView rvCanWithdraw;

  @NonNull
  public final RecyclerView rvIneffective;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvAbnormalTab;

  @NonNull
  public final TextView tvCanWithdrawMoney;

  @NonNull
  public final TextView tvCanWithdrawTab;

  @NonNull
  public final TextView tvIneffectiveTab;

  @NonNull
  public final TextView tvPayPunishMoney;

  @NonNull
  public final TextView tvPunishMoneyTip;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvWithdrawnMoney;

  /**
   * The parameter list ends with ten TextView in a row, from tvAbnormalTab to tvWithdrawnMoney. An
   * argument shifted within that run still compiles but, for example, puts tvTime1's view into
   * tvTime2.
   */
  protected WithdrawBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abnormalEmptyView, LinearLayout abnormalLayout, TextView canWithdrawEmptyView,
      LinearLayout canWithdrawLayout, TextView ineffectiveEmptyView, LinearLayout ineffectiveLayout,
      LinearLayout llGrandTotalWithdraw, LinearLayout llToWithdraw, LinearLayout punishLayout,
      RecyclerView rvAbnormal, RecyclerView rvCanWithdraw, RecyclerView rvIneffective,
      TabBarView titleView, TextView tvAbnormalTab, TextView tvCanWithdrawMoney,
      TextView tvCanWithdrawTab, TextView tvIneffectiveTab, TextView tvPayPunishMoney,
      TextView tvPunishMoneyTip, TextView tvTime1, TextView tvTime2, TextView tvTime3,
      TextView tvWithdrawnMoney) {
    // The superclass records the root, component and local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalEmptyView = abnormalEmptyView;
    this.abnormalLayout = abnormalLayout;
    this.canWithdrawEmptyView = canWithdrawEmptyView;
    this.canWithdrawLayout = canWithdrawLayout;
    this.ineffectiveEmptyView = ineffectiveEmptyView;
    this.ineffectiveLayout = ineffectiveLayout;
    this.llGrandTotalWithdraw = llGrandTotalWithdraw;
    this.llToWithdraw = llToWithdraw;
    this.punishLayout = punishLayout;
    this.rvAbnormal = rvAbnormal;
    this.rvCanWithdraw = rvCanWithdraw;
    this.rvIneffective = rvIneffective;
    this.titleView = titleView;
    this.tvAbnormalTab = tvAbnormalTab;
    this.tvCanWithdrawMoney = tvCanWithdrawMoney;
    this.tvCanWithdrawTab = tvCanWithdrawTab;
    this.tvIneffectiveTab = tvIneffectiveTab;
    this.tvPayPunishMoney = tvPayPunishMoney;
    this.tvPunishMoneyTip = tvPunishMoneyTip;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvWithdrawnMoney = tvWithdrawnMoney;
  }
}
