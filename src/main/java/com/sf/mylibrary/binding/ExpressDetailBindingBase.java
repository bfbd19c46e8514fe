/*
 * Abstract binding base that exposes the order-detail screen's views as public final fields. These
 * are nine CustomItemView rows, an icon, three LinearLayouts, two lists, a tab bar, twelve text
 * views and one nested binding for an included layout. A concrete subclass resolves them and calls
 * the protected constructor in parameter order. The constructor stores each reference and then
 * registers layoutEdit as a contained binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_dispatch_order_detail layout that the screens read. A subclass passes them in the order
 * civDispatcher, civName, civOutWarehouseTime, civPhone, civSignImage, civSpecialTag, civTakeCode,
 * civWarehouseDay, civWarehouseTime, ivCompanyIcon, layoutEdit, llInStockInfo, llOperateBar,
 * llOrderDetail, rvOperateRecord, rvSpecial, titleView, tvCompanyName, tvDetailTab,
 * tvExceptionOutStock, tvNoticeRecord, tvOutStock, tvPhotoOutStock, tvRecordTab, tvSendSms,
 * tvSmsContent, tvSmsStatus, tvStatus, tvWaybill.
 */
public abstract class ExpressDetailBindingBase extends ViewDataBinding {
  /**
   * The CustomItemView fields, from civDispatcher to civWarehouseTime, use a project view type, so
   * their API comes from that class rather than from a platform widget.
   */
  @NonNull
  public final CustomItemView civDispatcher;

  @NonNull
  public final CustomItemView civName;

  @NonNull
  public final CustomItemView civOutWarehouseTime;

  @NonNull
  public final CustomItemView civPhone;

  @NonNull
  public final CustomItemView civSignImage;

  @NonNull
  public final CustomItemView civSpecialTag;

  @NonNull
  public final CustomItemView civTakeCode;

  @NonNull
  public final CustomItemView civWarehouseDay;

  @NonNull
  public final CustomItemView civWarehouseTime;

  @NonNull
  public final ImageView ivCompanyIcon;

  /**
   * A binding, not a view: the included layout's views are reached through its fields, and once
   * setContainedBinding links it, its rebind requests run through this binding.
   */
  @NonNull
  public final LinearTwoTextBinding layoutEdit;

  @NonNull
  public final LinearLayout llInStockInfo;

  @NonNull
  public final LinearLayout llOperateBar;

  @NonNull
  public final LinearLayout llOrderDetail;

  /**
   * rvOperateRecord and rvSpecial each need their own layout manager and adapter before they show
   * any rows.
   */
  @NonNull
  public final RecyclerView rvOperateRecord;

  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDetailTab;

  @NonNull
  public final TextView tvExceptionOutStock;

  @NonNull
  public final TextView tvNoticeRecord;

  @NonNull
  public final TextView tvOutStock;

  @NonNull
  public final TextView tvPhotoOutStock;

  @NonNull
  public final TextView tvRecordTab;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final TextView tvSmsContent;

  @NonNull
  public final TextView tvSmsStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWaybill;

  /**
   * Nine CustomItemViews and twelve TextViews arrive in unbroken runs, so swapping neighbours
   * compiles but fills the wrong field. layoutEdit sits between ivCompanyIcon and llInStockInfo
   * and must be the included binding.
   */
  protected ExpressDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemView civDispatcher, CustomItemView civName, CustomItemView civOutWarehouseTime,
      CustomItemView civPhone, CustomItemView civSignImage, CustomItemView civSpecialTag,
      CustomItemView civTakeCode, CustomItemView civWarehouseDay, CustomItemView civWarehouseTime,
      ImageView ivCompanyIcon, LinearTwoTextBinding layoutEdit, LinearLayout llInStockInfo,
      LinearLayout llOperateBar, LinearLayout llOrderDetail, RecyclerView rvOperateRecord,
      RecyclerView rvSpecial, TabBarView titleView, TextView tvCompanyName, TextView tvDetailTab,
      TextView tvExceptionOutStock, TextView tvNoticeRecord, TextView tvOutStock,
      TextView tvPhotoOutStock, TextView tvRecordTab, TextView tvSendSms, TextView tvSmsContent,
      TextView tvSmsStatus, TextView tvStatus, TextView tvWaybill) {
    // The local-field count comes from the subclass; this class observes no values itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.civDispatcher = civDispatcher;
    this.civName = civName;
    this.civOutWarehouseTime = civOutWarehouseTime;
    this.civPhone = civPhone;
    this.civSignImage = civSignImage;
    this.civSpecialTag = civSpecialTag;
    this.civTakeCode = civTakeCode;
    this.civWarehouseDay = civWarehouseDay;
    this.civWarehouseTime = civWarehouseTime;
    this.ivCompanyIcon = ivCompanyIcon;
    // Assigned before setContainedBinding reads it at the end of the constructor, so the two steps
    // must keep this order.
    this.layoutEdit = layoutEdit;
    this.llInStockInfo = llInStockInfo;
    this.llOperateBar = llOperateBar;
    this.llOrderDetail = llOrderDetail;
    this.rvOperateRecord = rvOperateRecord;
    this.rvSpecial = rvSpecial;
    this.titleView = titleView;
    this.tvCompanyName = tvCompanyName;
    this.tvDetailTab = tvDetailTab;
    this.tvExceptionOutStock = tvExceptionOutStock;
    this.tvNoticeRecord = tvNoticeRecord;
    this.tvOutStock = tvOutStock;
    this.tvPhotoOutStock = tvPhotoOutStock;
    this.tvRecordTab = tvRecordTab;
    this.tvSendSms = tvSendSms;
    this.tvSmsContent = tvSmsContent;
    this.tvSmsStatus = tvSmsStatus;
    this.tvStatus = tvStatus;
    this.tvWaybill = tvWaybill;
    // Links layoutEdit to this binding as its parent, so a rebind the include requests is
    // forwarded here rather than scheduled on its own.
    setContainedBinding(this.layoutEdit);
  }
}
