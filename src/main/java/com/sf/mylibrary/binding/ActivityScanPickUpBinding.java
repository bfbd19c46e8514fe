/*
 * Holds a scan pick-up screen's views as public final fields: edit texts for phone and waybill
 * number, a company logo and name inside a company row, an address row and its text, and confirm
 * and reset texts. A subclass passes nine views in the documented order, and the constructor
 * stores each one unchanged.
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

/**
 * Views of the activity_scan_pick_up layout that the screens read. A subclass passes them in the order
 * etPhone, etWaybillNo, ivCompanyLogo, llAddress, rlCompanyView, tvAddress, tvCompanyName,
 * tvConfirm, tvReset.
 */
public abstract class ActivityScanPickUpBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWaybillNo;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RelativeLayout rlCompanyView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * etPhone and etWaybillNo are both EditText and come first; swapping them still compiles, but
   * the phone would then be read from the waybill box.
   */
  protected ActivityScanPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etWaybillNo, ImageView ivCompanyLogo, LinearLayout llAddress,
      RelativeLayout rlCompanyView, TextView tvAddress, TextView tvCompanyName, TextView tvConfirm,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etWaybillNo = etWaybillNo;
    this.ivCompanyLogo = ivCompanyLogo;
    this.llAddress = llAddress;
    this.rlCompanyView = rlCompanyView;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }
}
