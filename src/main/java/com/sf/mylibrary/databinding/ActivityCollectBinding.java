/*
 * Exposes forty views of one layout as public final fields on a ViewDataBinding, filled once by
 * the constructor in the order it lists them. Most are TextViews; the rest are six CustomItemView
 * selectors, four LinearLayouts, one ImageView, one CustomShowPhoto and one TabBarView. No view is
 * a nested binding, so, unlike bindings with includes, the constructor registers no contained
 * binding.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.business.utils.view.showPhoto.CustomShowPhoto;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * addPriceText, addedServiceSelector, amountText, authorityLayout, cancelButton, cashPayButton,
 * collectLayout, copyMobileButton, copyWaybillButton, detailsExpressNameText,
 * detailsExpressTypeText, detailsGoodsTypeText, detailsLayout, detailsPayMethodText,
 * detailsWeightText, discountFreightText, expressCompanySelector, expressIcon, expressTypeSelector,
 * feesText, freightAmountText, goodsImagesTitleText, goodsImagesView, goodsTypeSelector,
 * handoverButton, modifyButton, nonCashPayButton, payMethodSelector, receiverAddressText,
 * receiverContactText, receiverMobileText, senderAddressText, senderContactText, senderMobileText,
 * sfExpressLayout, signButton, titleBar, totalAmountText, trackingButton, valuationFeeSelector.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  /**
   * Each field is written only in the constructor, and final keeps it fixed for the life of the
   * binding.
   */
  @NonNull
  public final TextView addPriceText;

  /**
   * First of six CustomItemView fields, and every one of them has a name ending in Selector.
   */
  @NonNull
  public final CustomItemView addedServiceSelector;

  @NonNull
  public final TextView amountText;

  /**
   * One of four LinearLayout fields, along with collectLayout, detailsLayout and sfExpressLayout.
   */
  @NonNull
  public final LinearLayout authorityLayout;

  /**
   * Typed TextView, as are all nine fields whose names end in Button. Code that uses them gets
   * only TextView and View methods.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cashPayButton;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final TextView copyMobileButton;

  @NonNull
  public final TextView copyWaybillButton;

  /**
   * detailsExpressNameText through detailsWeightText are five TextView parameters, broken only by
   * detailsLayout. A slip in their order still compiles.
   */
  @NonNull
  public final TextView detailsExpressNameText;

  @NonNull
  public final TextView detailsExpressTypeText;

  @NonNull
  public final TextView detailsGoodsTypeText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView detailsPayMethodText;

  @NonNull
  public final TextView detailsWeightText;

  @NonNull
  public final TextView discountFreightText;

  @NonNull
  public final CustomItemView expressCompanySelector;

  @NonNull
  public final ImageView expressIcon;

  @NonNull
  public final CustomItemView expressTypeSelector;

  @NonNull
  public final TextView feesText;

  @NonNull
  public final TextView freightAmountText;

  @NonNull
  public final TextView goodsImagesTitleText;

  @NonNull
  public final CustomShowPhoto goodsImagesView;

  @NonNull
  public final CustomItemView goodsTypeSelector;

  @NonNull
  public final TextView handoverButton;

  @NonNull
  public final TextView modifyButton;

  @NonNull
  public final TextView nonCashPayButton;

  @NonNull
  public final CustomItemView payMethodSelector;

  /**
   * The six receiver and sender fields are TextViews in one unbroken run, so swapping any two of
   * them still compiles.
   */
  @NonNull
  public final TextView receiverAddressText;

  @NonNull
  public final TextView receiverContactText;

  @NonNull
  public final TextView receiverMobileText;

  @NonNull
  public final TextView senderAddressText;

  @NonNull
  public final TextView senderContactText;

  @NonNull
  public final TextView senderMobileText;

  @NonNull
  public final LinearLayout sfExpressLayout;

  @NonNull
  public final TextView signButton;

  /**
   * The only TabBarView here. It is named titleBar, where other bindings in this package use
   * titleView.
   */
  @NonNull
  public final TabBarView titleBar;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView trackingButton;

  @NonNull
  public final CustomItemView valuationFeeSelector;

  /**
   * 27 of the 40 views are typed TextView, so the compiler catches few ordering slips. A subclass
   * must pass the views in exactly this order, the same as in the class comment.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPriceText, CustomItemView addedServiceSelector, TextView amountText,
      LinearLayout authorityLayout, TextView cancelButton, TextView cashPayButton,
      LinearLayout collectLayout, TextView copyMobileButton, TextView copyWaybillButton,
      TextView detailsExpressNameText, TextView detailsExpressTypeText,
      TextView detailsGoodsTypeText, LinearLayout detailsLayout, TextView detailsPayMethodText,
      TextView detailsWeightText, TextView discountFreightText,
      CustomItemView expressCompanySelector, ImageView expressIcon,
      CustomItemView expressTypeSelector, TextView feesText, TextView freightAmountText,
      TextView goodsImagesTitleText, CustomShowPhoto goodsImagesView,
      CustomItemView goodsTypeSelector, TextView handoverButton, TextView modifyButton,
      TextView nonCashPayButton, CustomItemView payMethodSelector, TextView receiverAddressText,
      TextView receiverContactText, TextView receiverMobileText, TextView senderAddressText,
      TextView senderContactText, TextView senderMobileText, LinearLayout sfExpressLayout,
      TextView signButton, TabBarView titleBar, TextView totalAmountText, TextView trackingButton,
      CustomItemView valuationFeeSelector) {
    // Only the component, root and local field count go to the base class; every view is kept in
    // this class.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order one to one, with no null check. The @NonNull on each
    // field therefore depends on the caller.
    this.addPriceText = addPriceText;
    this.addedServiceSelector = addedServiceSelector;
    this.amountText = amountText;
    this.authorityLayout = authorityLayout;
    this.cancelButton = cancelButton;
    this.cashPayButton = cashPayButton;
    this.collectLayout = collectLayout;
    this.copyMobileButton = copyMobileButton;
    this.copyWaybillButton = copyWaybillButton;
    this.detailsExpressNameText = detailsExpressNameText;
    this.detailsExpressTypeText = detailsExpressTypeText;
    this.detailsGoodsTypeText = detailsGoodsTypeText;
    this.detailsLayout = detailsLayout;
    this.detailsPayMethodText = detailsPayMethodText;
    this.detailsWeightText = detailsWeightText;
    this.discountFreightText = discountFreightText;
    this.expressCompanySelector = expressCompanySelector;
    this.expressIcon = expressIcon;
    this.expressTypeSelector = expressTypeSelector;
    this.feesText = feesText;
    this.freightAmountText = freightAmountText;
    this.goodsImagesTitleText = goodsImagesTitleText;
    this.goodsImagesView = goodsImagesView;
    this.goodsTypeSelector = goodsTypeSelector;
    this.handoverButton = handoverButton;
    this.modifyButton = modifyButton;
    this.nonCashPayButton = nonCashPayButton;
    this.payMethodSelector = payMethodSelector;
    this.receiverAddressText = receiverAddressText;
    this.receiverContactText = receiverContactText;
    this.receiverMobileText = receiverMobileText;
    this.senderAddressText = senderAddressText;
    this.senderContactText = senderContactText;
    this.senderMobileText = senderMobileText;
    this.sfExpressLayout = sfExpressLayout;
    this.signButton = signButton;
    this.titleBar = titleBar;
    this.totalAmountText = totalAmountText;
    this.trackingButton = trackingButton;
    this.valuationFeeSelector = valuationFeeSelector;
  }
}
