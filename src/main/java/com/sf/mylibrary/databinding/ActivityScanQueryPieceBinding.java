/*
 * Holds the views of the scan-query-piece screen: two inputs, two clickable texts, the company and
 * photo images, four info texts, a title bar and an included bottom layout. The constructor
 * assigns each final field once. It ends by attaching the bottom layout's binding to this one.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.TwoTextBaseBinding;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * bottomLayout, btnConfirm, btnToggle, etInput, etWaybill, ivCompanyLogo, ivPhoto, titleView,
 * tvCompanyName, tvContact, tvPhone, tvTakeCode.
 */
public abstract class ActivityScanQueryPieceBinding extends ViewDataBinding {
  /**
   * The binding of an included layout, not a plain view. It is attached as a contained binding
   * after all fields are set.
   */
  @NonNull
  public final TwoTextBaseBinding bottomLayout;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnToggle;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etWaybill;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTakeCode;

  /**
   * The arguments are matched by position. The four TextView info fields and the two EditText
   * inputs share types, so swapping two of them compiles but binds the wrong view.
   */
  protected ActivityScanQueryPieceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoTextBaseBinding bottomLayout, TextView btnConfirm, TextView btnToggle, EditText etInput,
      EditText etWaybill, ImageView ivCompanyLogo, ImageView ivPhoto, TabBarView titleView,
      TextView tvCompanyName, TextView tvContact, TextView tvPhone, TextView tvTakeCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnConfirm = btnConfirm;
    this.btnToggle = btnToggle;
    this.etInput = etInput;
    this.etWaybill = etWaybill;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivPhoto = ivPhoto;
    this.titleView = titleView;
    this.tvCompanyName = tvCompanyName;
    this.tvContact = tvContact;
    this.tvPhone = tvPhone;
    this.tvTakeCode = tvTakeCode;
    // Runs last so bottomLayout is already assigned. It makes this binding the container for the
    // included layout, so that layout's rebinds go through this binding.
    setContainedBinding(this.bottomLayout);
  }
}
