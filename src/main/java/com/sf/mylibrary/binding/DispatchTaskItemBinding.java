/*
 * Abstract binding base that exposes the views of a dispatch task list item as public final
 * fields, plus one nested binding, includeActions, for an included layout. A concrete subclass
 * resolves everything and calls the protected constructor in parameter order. The constructor
 * forwards the binding component, root and local-field count to ViewDataBinding and stores each
 * reference. Last, it registers includeActions as a contained binding. Callers reach the included
 * layout's views through includeActions rather than through fields on this class.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the adapter_dispatch_task_item layout that the screens read. A subclass passes them in the order
 * btnWarehouse, callView, collapsedLayout, collapsedView, contactIcon, detailView, includeActions,
 * ivCheck, ivCompanyLogo, ivMore, ivPhone, ivSms, llBottomActions, llCall, llDetail, llSendSms,
 * llSmsNotice, llTopActions, operationView, removeView, rvSpecial, rvSpecialList, tvAddress,
 * tvCompanyName, tvContact, tvContactName, tvOrderAttribution, tvPhone, tvPhoneNotice,
 * tvProductName, tvSendType, tvSign, tvSmsAction, tvSmsStatus, tvTakeCode, tvWantedInfo,
 * tvWarehouseTime, tvWaybill, vSmsDivider.
 */
public abstract class DispatchTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWarehouse;

  @NonNull
  public final TextView callView;

  @NonNull
  public final LinearLayout collapsedLayout;

  @NonNull
  public final TextView collapsedView;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView detailView;

  /**
   * A binding, not a view: the included layout's own fields hang off it, and once
   * setContainedBinding links them, its rebinds run through this binding.
   */
  @NonNull
  public final LinearTwoTextBinding includeActions;

  /**
   * The image fields are held as ImageView, so callers can set images on them without a cast.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llSendSms;

  @NonNull
  public final LinearLayout llSmsNotice;

  @NonNull
  public final LinearLayout llTopActions;

  @NonNull
  public final TextView operationView;

  @NonNull
  public final TextView removeView;

  /**
   * rvSpecial and rvSpecialList are separate RecyclerViews, and each needs its own layout manager
   * and adapter before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final RecyclerView rvSpecialList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvOrderAttribution;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNotice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSendType;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSmsAction;

  @NonNull
  public final TextView tvSmsStatus;

  @NonNull
  public final TextView tvTakeCode;

  @NonNull
  public final TextView tvWantedInfo;

  @NonNull
  public final TextView tvWarehouseTime;

  @NonNull
  public final TextView tvWaybill;

  @NonNull
  public final TextView vSmsDivider;

  /**
   * Most parameters are TextViews or LinearLayouts in long same-typed runs, so a subclass that
   * swaps two neighbours still compiles but fills the wrong field. The argument order must match
   * the class comment exactly. includeActions sits between detailView and ivCheck and must be the
   * included binding, not that layout's root view.
   */
  protected DispatchTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWarehouse, TextView callView, LinearLayout collapsedLayout, TextView collapsedView,
      ImageView contactIcon, TextView detailView, LinearTwoTextBinding includeActions,
      ImageView ivCheck, ImageView ivCompanyLogo, ImageView ivMore, ImageView ivPhone,
      ImageView ivSms, LinearLayout llBottomActions, LinearLayout llCall, LinearLayout llDetail,
      LinearLayout llSendSms, LinearLayout llSmsNotice, LinearLayout llTopActions,
      TextView operationView, TextView removeView, RecyclerView rvSpecial,
      RecyclerView rvSpecialList, TextView tvAddress, TextView tvCompanyName, TextView tvContact,
      TextView tvContactName, TextView tvOrderAttribution, TextView tvPhone, TextView tvPhoneNotice,
      TextView tvProductName, TextView tvSendType, TextView tvSign, TextView tvSmsAction,
      TextView tvSmsStatus, TextView tvTakeCode, TextView tvWantedInfo, TextView tvWarehouseTime,
      TextView tvWaybill, TextView vSmsDivider) {
    // The local-field count is left to the subclass; this class observes nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWarehouse = btnWarehouse;
    this.callView = callView;
    this.collapsedLayout = collapsedLayout;
    this.collapsedView = collapsedView;
    this.contactIcon = contactIcon;
    this.detailView = detailView;
    // Stored before setContainedBinding reads the field at the end of the constructor, so the two
    // steps must stay in this order.
    this.includeActions = includeActions;
    this.ivCheck = ivCheck;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivMore = ivMore;
    this.ivPhone = ivPhone;
    this.ivSms = ivSms;
    this.llBottomActions = llBottomActions;
    this.llCall = llCall;
    this.llDetail = llDetail;
    this.llSendSms = llSendSms;
    this.llSmsNotice = llSmsNotice;
    this.llTopActions = llTopActions;
    this.operationView = operationView;
    this.removeView = removeView;
    this.rvSpecial = rvSpecial;
    this.rvSpecialList = rvSpecialList;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvContact = tvContact;
    this.tvContactName = tvContactName;
    this.tvOrderAttribution = tvOrderAttribution;
    this.tvPhone = tvPhone;
    this.tvPhoneNotice = tvPhoneNotice;
    this.tvProductName = tvProductName;
    this.tvSendType = tvSendType;
    this.tvSign = tvSign;
    this.tvSmsAction = tvSmsAction;
    this.tvSmsStatus = tvSmsStatus;
    this.tvTakeCode = tvTakeCode;
    this.tvWantedInfo = tvWantedInfo;
    this.tvWarehouseTime = tvWarehouseTime;
    this.tvWaybill = tvWaybill;
    this.vSmsDivider = vSmsDivider;
    // Makes this binding the parent of includeActions. A rebind that the include requests is then
    // forwarded to this binding instead of being scheduled on its own.
    setContainedBinding(this.includeActions);
  }
}
