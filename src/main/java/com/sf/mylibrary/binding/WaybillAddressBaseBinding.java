/*
 * Holds typed references to thirteen views of one layout so callers can use public final fields
 * instead of looking views up by id. A concrete subclass finds the views and hands them to the
 * protected constructor. That constructor passes the binding component, root and local field count
 * to ViewDataBinding, then stores each view once. No field is reassigned afterwards, so callers
 * always read the views found when the binding was built.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;

/**
 * Views of the activity_enter_warehouse layout that the screens read. A subclass passes them in the order
 * etCompany, etPhone, etTakeCode, etWaybill, ivClearCompany, ivCompanyLogo, llExpressInfo,
 * rlCompanyView, takeNumView, tvCompanyName, tvConfirm, tvExpressInfo, tvReset.
 */
public abstract class WaybillAddressBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTakeCode;

  @NonNull
  public final EditText etWaybill;

  @NonNull
  public final ImageView ivClearCompany;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout llExpressInfo;

  @NonNull
  public final RelativeLayout rlCompanyView;

  @NonNull
  public final CustomItemView takeNumView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpressInfo;

  @NonNull
  public final TextView tvReset;

  /**
   * Parameter order must match the order in which the subclass passes the views it found.
   * Parameters of the same type can be swapped without a compile error, for example etPhone and
   * etTakeCode, which are both EditText, and the views would then land in the wrong fields.
   */
  protected WaybillAddressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCompany, EditText etPhone, EditText etTakeCode, EditText etWaybill,
      ImageView ivClearCompany, ImageView ivCompanyLogo, LinearLayout llExpressInfo,
      RelativeLayout rlCompanyView, CustomItemView takeNumView, TextView tvCompanyName,
      TextView tvConfirm, TextView tvExpressInfo, TextView tvReset) {
    // ViewDataBinding must be initialized before any field is set; it records the root view that
    // later binding calls rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompany = etCompany;
    this.etPhone = etPhone;
    this.etTakeCode = etTakeCode;
    this.etWaybill = etWaybill;
    this.ivClearCompany = ivClearCompany;
    this.ivCompanyLogo = ivCompanyLogo;
    this.llExpressInfo = llExpressInfo;
    this.rlCompanyView = rlCompanyView;
    this.takeNumView = takeNumView;
    this.tvCompanyName = tvCompanyName;
    this.tvConfirm = tvConfirm;
    this.tvExpressInfo = tvExpressInfo;
    this.tvReset = tvReset;
  }
}
