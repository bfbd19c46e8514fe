/*
 * Holds final, typed references to the activity_collect views so callers use fields instead of
 * looking views up by id. A concrete subclass finds the views and calls the protected constructor
 * with them in the listed order. The constructor passes the binding component, root and observer
 * count to ViewDataBinding, then copies each kept view into its field. Every field is final and
 * set only there, so the set of views stays fixed for the life of the binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_collect layout that the screens read. A subclass passes them in the order
 * addServices, addserviceDeta, productTypeView, tvProductType, expressCompanyView, tvExpressMailNo,
 * discountedPrice, tvDiscountFreight, valuationView, informationDetails, goodsTypeView,
 * ivExpressIcon, btnPrint, ivReceive, ivCallSender, layoutBottom, layoutDetail, layoutEdit,
 * outletActionView, layoutSfService, payMethodView, tvPayMethod, photo, addedServiceView,
 * titleView, tvAddedService, btnCashPay, btnSubmitCollect, tvSenderName, tvGoodsType,
 * btnNonCashPay, tvFreightAmount, tvSenderAddress, tvReceiverName, tvSenderMobile,
 * tvReceiverAddress, tvExpressName, tvReceiverMobile, tvTotalAmount, btnPrintLabel.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomItemView productTypeView;

  @NonNull
  public final CustomItemView tvProductType;

  @NonNull
  public final CustomItemView expressCompanyView;

  @NonNull
  public final CustomItemView tvExpressMailNo;

  @NonNull
  public final CustomItemView tvDiscountFreight;

  @NonNull
  public final CustomItemView valuationView;

  @NonNull
  public final CustomItemView goodsTypeView;

  @NonNull
  public final ImageView ivExpressIcon;

  @NonNull
  public final ImageView btnPrint;

  @NonNull
  public final ImageView ivCallSender;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final RelativeLayout outletActionView;

  @NonNull
  public final LinearLayout layoutSfService;

  @NonNull
  public final CustomItemView payMethodView;

  @NonNull
  public final CustomItemView tvPayMethod;

  @NonNull
  public final CustomItemView addedServiceView;

  /**
   * The title bar is stored as the project's TabBarView type rather than a plain View, so callers
   * can use its own methods without a cast.
   */
  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvAddedService;

  @NonNull
  public final TextView btnCashPay;

  @NonNull
  public final TextView btnSubmitCollect;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView btnNonCashPay;

  @NonNull
  public final TextView tvFreightAmount;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSenderMobile;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvReceiverMobile;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView btnPrintLabel;

  /**
   * Only the views that have a field of the same name are copied. Several neighbouring parameters
   * share a type, so a subclass that swaps two of them still compiles but puts the wrong view in a
   * field; the argument order must match the declared order exactly.
   */
  protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemView addServices, CustomItemView addserviceDeta, CustomItemView productTypeView,
      CustomItemView tvProductType, CustomItemView expressCompanyView,
      CustomItemView tvExpressMailNo, CustomItemView discountedPrice,
      CustomItemView tvDiscountFreight, CustomItemView valuationView,
      CustomItemView informationDetails, CustomItemView goodsTypeView, ImageView ivExpressIcon,
      ImageView btnPrint, ImageView ivReceive, ImageView ivCallSender, LinearLayout layoutBottom,
      LinearLayout layoutDetail, LinearLayout layoutEdit, RelativeLayout outletActionView,
      LinearLayout layoutSfService, CustomItemView payMethodView, CustomItemView tvPayMethod,
      CustomItemView photo, CustomItemView addedServiceView, TabBarView titleView,
      TextView tvAddedService, TextView btnCashPay, TextView btnSubmitCollect, TextView tvSenderName,
      TextView tvGoodsType, TextView btnNonCashPay, TextView tvFreightAmount,
      TextView tvSenderAddress, TextView tvReceiverName, TextView tvSenderMobile,
      TextView tvReceiverAddress, TextView tvExpressName, TextView tvReceiverMobile,
      TextView tvTotalAmount, TextView btnPrintLabel) {
    // Must run first, as Java requires. The superclass keeps the root view and reserves
    // _localFieldCount slots for observed-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the field declaration order. Each is a plain reference copy, so the
    // field and the caller hold the same view object.
    this.productTypeView = productTypeView;
    this.tvProductType = tvProductType;
    this.expressCompanyView = expressCompanyView;
    this.tvExpressMailNo = tvExpressMailNo;
    this.tvDiscountFreight = tvDiscountFreight;
    this.valuationView = valuationView;
    this.goodsTypeView = goodsTypeView;
    this.ivExpressIcon = ivExpressIcon;
    this.btnPrint = btnPrint;
    this.ivCallSender = ivCallSender;
    this.layoutBottom = layoutBottom;
    this.layoutDetail = layoutDetail;
    this.layoutEdit = layoutEdit;
    this.outletActionView = outletActionView;
    this.layoutSfService = layoutSfService;
    this.payMethodView = payMethodView;
    this.tvPayMethod = tvPayMethod;
    this.addedServiceView = addedServiceView;
    this.titleView = titleView;
    this.tvAddedService = tvAddedService;
    this.btnCashPay = btnCashPay;
    this.btnSubmitCollect = btnSubmitCollect;
    this.tvSenderName = tvSenderName;
    this.tvGoodsType = tvGoodsType;
    this.btnNonCashPay = btnNonCashPay;
    this.tvFreightAmount = tvFreightAmount;
    this.tvSenderAddress = tvSenderAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvSenderMobile = tvSenderMobile;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvExpressName = tvExpressName;
    this.tvReceiverMobile = tvReceiverMobile;
    this.tvTotalAmount = tvTotalAmount;
    this.btnPrintLabel = btnPrintLabel;
  }
}
