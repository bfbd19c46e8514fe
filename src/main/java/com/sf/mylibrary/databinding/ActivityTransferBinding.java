/*
 * Holds typed, final references to the transfer screen's views so screen code can reach them
 * directly, plus bottomBar, the binding of one included layout. A concrete subclass finds each
 * view and hands them all to the protected constructor in one call. The fields are set there once
 * and cannot be replaced afterwards. The constructor also links bottomBar to this binding, so the
 * data binding library treats the two as container and child when rebinding.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.TwoTextBaseBinding;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * bottomBar, etNumber, etRemark, ivManualMode, ivQrCode, ivScanMode, layoutManualMode,
 * layoutScanMode, noticeTimeView, noticeTypeView, numberLayout, phoneInput, remarkLayout,
 * resultInput, scanLayout, senderView, settingView, titleView, tvManualMode, tvQrText, tvScanMode.
 */
public abstract class ActivityTransferBinding extends ViewDataBinding {
  /**
   * bottomBar is the binding of the included bottom layout, not a View, so that layout's own views
   * are reached through it. ActivityTransferBindingImpl forwards invalidation, pending checks, the
   * lifecycle owner and each binding pass to it.
   */
  @NonNull
  public final TwoTextBaseBinding bottomBar;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivManualMode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivScanMode;

  @NonNull
  public final LinearLayout layoutManualMode;

  @NonNull
  public final LinearLayout layoutScanMode;

  @NonNull
  public final CustomItemView noticeTimeView;

  @NonNull
  public final CustomItemView noticeTypeView;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final CustomItemView phoneInput;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final CustomItemView resultInput;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final CustomItemView senderView;

  @NonNull
  public final TextView settingView;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvManualMode;

  @NonNull
  public final TextView tvQrText;

  @NonNull
  public final TextView tvScanMode;

  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoTextBaseBinding bottomBar, EditText etNumber, EditText etRemark, ImageView ivManualMode,
      ImageView ivQrCode, ImageView ivScanMode, LinearLayout layoutManualMode,
      LinearLayout layoutScanMode, CustomItemView noticeTimeView, CustomItemView noticeTypeView,
      LinearLayout numberLayout, CustomItemView phoneInput, LinearLayout remarkLayout,
      CustomItemView resultInput, LinearLayout scanLayout, CustomItemView senderView, TextView settingView,
      TabBarView titleView, TextView tvManualMode, TextView tvQrText, TextView tvScanMode) {
    // The base constructor takes the component, the root and the count of local field slots.
    // ActivityTransferBindingImpl passes 1 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.etNumber = etNumber;
    this.etRemark = etRemark;
    this.ivManualMode = ivManualMode;
    this.ivQrCode = ivQrCode;
    this.ivScanMode = ivScanMode;
    this.layoutManualMode = layoutManualMode;
    this.layoutScanMode = layoutScanMode;
    this.noticeTimeView = noticeTimeView;
    this.noticeTypeView = noticeTypeView;
    this.numberLayout = numberLayout;
    this.phoneInput = phoneInput;
    this.remarkLayout = remarkLayout;
    this.resultInput = resultInput;
    this.scanLayout = scanLayout;
    this.senderView = senderView;
    this.settingView = settingView;
    this.titleView = titleView;
    this.tvManualMode = tvManualMode;
    this.tvQrText = tvQrText;
    this.tvScanMode = tvScanMode;
    // This call must come after the assignments because it reads this.bottomBar. It records this
    // binding as the container of the included one, so a rebind that bottomBar requests is routed
    // through this binding.
    setContainedBinding(this.bottomBar);
  }
}
