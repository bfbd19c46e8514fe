/*
 * Holds typed references to the views of a workbench layout so screen code can reach them without
 * lookups. A subclass maps the views and calls the protected constructor, which sets each field
 * from the argument of the same name. There are no variables, dirty flags or binding logic here.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.CustomButtonView;
import com.sf.business.utils.view.SearchInputView;
import com.youth.banner.Banner;

/**
 * Views of the fragment_work_bench layout that the screens read. A subclass passes them in the order
 * banner, cbvAbnormalMark, cbvDispatchInbound, cbvQuickSign, cbvAbnormalOutbound, cbvTimeout,
 * cbvTodayEnterWarehouse, cbvTodayOutWarehouse, cbvWaitOutbound, cbvPendingPickup,
 * ivMessageNoticeIcon, llDispatchStatisticsView, llItem, llItem2, rvFunctionMenu,
 * rlMessageNoticeView, searchBar, tvBalance, tvNoticeContent, tvNoticeContent2, tvNoticeType,
 * tvNoticeType2, tvNoticeFail, tvTemporaryCount, tvSurplusCount, tvWaitNotice, vfNotice.
 */
public abstract class HomeStatisticsBindingBase extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * The nine CustomButtonView fields share one type, so the compiler cannot catch two of their
   * arguments being swapped. A subclass must pass them in exactly the declared parameter order.
   */
  @NonNull
  public final CustomButtonView cbvAbnormalMark;

  @NonNull
  public final CustomButtonView cbvDispatchInbound;

  @NonNull
  public final CustomButtonView cbvQuickSign;

  @NonNull
  public final CustomButtonView cbvAbnormalOutbound;

  @NonNull
  public final CustomButtonView cbvTimeout;

  @NonNull
  public final CustomButtonView cbvTodayEnterWarehouse;

  @NonNull
  public final CustomButtonView cbvTodayOutWarehouse;

  @NonNull
  public final CustomButtonView cbvWaitOutbound;

  @NonNull
  public final CustomButtonView cbvPendingPickup;

  /**
   * llItem and llItem2 are both LinearLayout and sit next to llDispatchStatisticsView in the
   * parameter list. A positional mix-up in this run also compiles without error.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final RecyclerView rvFunctionMenu;

  @NonNull
  public final RelativeLayout rlMessageNoticeView;

  @NonNull
  public final SearchInputView searchBar;

  /**
   * The same ordering rule applies to the ten TextView fields from tvBalance to tvWaitNotice. This
   * includes the look-alike pairs tvNoticeContent/tvNoticeContent2 and tvNoticeType/tvNoticeType2.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeContent2;

  @NonNull
  public final TextView tvNoticeType;

  @NonNull
  public final TextView tvNoticeType2;

  @NonNull
  public final TextView tvNoticeFail;

  @NonNull
  public final TextView tvTemporaryCount;

  @NonNull
  public final TextView tvSurplusCount;

  @NonNull
  public final TextView tvWaitNotice;

  @NonNull
  public final ViewFlipper vfNotice;

  protected HomeStatisticsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CustomButtonView cbvAbnormalMark, CustomButtonView cbvDispatchInbound,
      CustomButtonView cbvQuickSign, CustomButtonView cbvAbnormalOutbound,
      CustomButtonView cbvTimeout, CustomButtonView cbvTodayEnterWarehouse,
      CustomButtonView cbvTodayOutWarehouse, CustomButtonView cbvWaitOutbound,
      CustomButtonView cbvPendingPickup, ImageView ivMessageNoticeIcon,
      LinearLayout llDispatchStatisticsView, LinearLayout llItem, LinearLayout llItem2,
      RecyclerView rvFunctionMenu, RelativeLayout rlMessageNoticeView, SearchInputView searchBar,
      TextView tvBalance, TextView tvNoticeContent, TextView tvNoticeContent2, TextView tvNoticeType,
      TextView tvNoticeType2, TextView tvNoticeFail, TextView tvTemporaryCount,
      TextView tvSurplusCount, TextView tvWaitNotice, ViewFlipper vfNotice) {
    // The fields are final, so this constructor is the only place they are set, and it reads none
    // of the views it stores.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cbvAbnormalMark = cbvAbnormalMark;
    this.cbvDispatchInbound = cbvDispatchInbound;
    this.cbvQuickSign = cbvQuickSign;
    this.cbvAbnormalOutbound = cbvAbnormalOutbound;
    this.cbvTimeout = cbvTimeout;
    this.cbvTodayEnterWarehouse = cbvTodayEnterWarehouse;
    this.cbvTodayOutWarehouse = cbvTodayOutWarehouse;
    this.cbvWaitOutbound = cbvWaitOutbound;
    this.cbvPendingPickup = cbvPendingPickup;
    this.llItem = llItem;
    this.llItem2 = llItem2;
    this.rvFunctionMenu = rvFunctionMenu;
    this.rlMessageNoticeView = rlMessageNoticeView;
    this.searchBar = searchBar;
    this.tvBalance = tvBalance;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeContent2 = tvNoticeContent2;
    this.tvNoticeType = tvNoticeType;
    this.tvNoticeType2 = tvNoticeType2;
    this.tvNoticeFail = tvNoticeFail;
    this.tvTemporaryCount = tvTemporaryCount;
    this.tvSurplusCount = tvSurplusCount;
    this.tvWaitNotice = tvWaitNotice;
    this.vfNotice = vfNotice;
  }
}
