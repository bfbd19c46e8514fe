/*
 * Holds public final references to eleven views of one layout so screens can read them directly. A
 * subclass looks the views up and passes them to the protected constructor in the declared
 * parameter order. The constructor initializes ViewDataBinding with the binding component, root
 * and local field count, then stores the views. Each field is assigned once there and not changed
 * afterwards.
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
 * Views of the activity_scan_query_piece layout that the screens read. A subclass passes them in the order
 * etRemark, etWaybill, ivCompanyLogo, ivPhoto, llPhotoView, rlCompanyView, tvCompanyName,
 * tvConfirm, tvContact, tvPhone, tvPhoto, tvReset, tvTakeCode.
 */
public abstract class WaybillBindingBase extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWaybill;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout llPhotoView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTakeCode;

  /**
   * Seven TextView parameters come in a row, from tvCompanyName to tvTakeCode. A caller that
   * shifts one argument within that run still compiles but fills the wrong fields.
   */
  protected WaybillBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, EditText etWaybill, ImageView ivCompanyLogo, ImageView ivPhoto,
      RelativeLayout llPhotoView, LinearLayout rlCompanyView, TextView tvCompanyName,
      TextView tvConfirm, TextView tvContact, TextView tvPhone, TextView tvPhoto, TextView tvReset,
      TextView tvTakeCode) {
    // The superclass is set up with the root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.etWaybill = etWaybill;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivPhoto = ivPhoto;
    this.llPhotoView = llPhotoView;
    this.tvCompanyName = tvCompanyName;
    this.tvConfirm = tvConfirm;
    this.tvContact = tvContact;
    this.tvPhone = tvPhone;
    this.tvReset = tvReset;
    this.tvTakeCode = tvTakeCode;
  }
}
