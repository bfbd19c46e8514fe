/*
 * Exposes seven views of one dialog layout as public final fields. A protected constructor, called
 * by a concrete subclass with the views it found, sets each field once. It first lets
 * ViewDataBinding record the binding component, root and local field count, then stores each view
 * in declaration order.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_waybill_input layout that the screens read. A subclass passes them in the order
 * etPhone, etWaybillNo, ivExpressIcon, tvCancel, tvConfirm, tvExpressCompany, tvTitle.
 */
public abstract class WaybillDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWaybillNo;

  @NonNull
  public final ImageView ivExpressIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four TextView parameters follow one another, so only the argument order decides which view
   * goes into tvCancel, tvConfirm, tvExpressCompany and tvTitle.
   */
  protected WaybillDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etWaybillNo, ImageView ivExpressIcon, TextView tvCancel,
      TextView tvConfirm, TextView tvExpressCompany, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etWaybillNo = etWaybillNo;
    this.ivExpressIcon = ivExpressIcon;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvExpressCompany = tvExpressCompany;
    this.tvTitle = tvTitle;
  }
}
