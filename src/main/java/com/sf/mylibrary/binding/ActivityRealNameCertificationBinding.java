/*
 * Exposes a real name certification screen's views as public final fields: three edit texts for ID
 * card, name and phone, a submit button, an agreement check view and its text, two image views,
 * two mode containers, three mode texts and the title bar. A subclass passes fourteen views in the
 * documented order, which puts the edit texts before the rest; the constructor stores each one as
 * given.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomCheckView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_real_name_certification layout that the screens read. A subclass passes them in the order
 * etIdCard, etName, etPhone, btnSubmit, cbAgreement, ivAvatar, ivNationalEmblem, llInputInfo,
 * llUploadImage, titleView, tvAgreement, tvModeImage, tvModeInfo, tvModeTitle.
 */
public abstract class ActivityRealNameCertificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomCheckView cbAgreement;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNationalEmblem;

  @NonNull
  public final LinearLayout llInputInfo;

  /**
   * Declared as a RelativeLayout despite its ll prefix, so code that casts it or sets its layout
   * params must use the RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout llUploadImage;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvModeImage;

  @NonNull
  public final TextView tvModeInfo;

  @NonNull
  public final TextView tvModeTitle;

  /**
   * The three EditText parameters come first and share a type, so etIdCard, etName and etPhone can
   * be swapped without a compile error.
   */
  protected ActivityRealNameCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdCard, EditText etName, EditText etPhone, Button btnSubmit,
      CustomCheckView cbAgreement, ImageView ivAvatar, ImageView ivNationalEmblem,
      LinearLayout llInputInfo, RelativeLayout llUploadImage, TabBarView titleView, TextView tvAgreement,
      TextView tvModeImage, TextView tvModeInfo, TextView tvModeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.btnSubmit = btnSubmit;
    this.cbAgreement = cbAgreement;
    this.ivAvatar = ivAvatar;
    this.ivNationalEmblem = ivNationalEmblem;
    this.llInputInfo = llInputInfo;
    this.llUploadImage = llUploadImage;
    this.titleView = titleView;
    this.tvAgreement = tvAgreement;
    this.tvModeImage = tvModeImage;
    this.tvModeInfo = tvModeInfo;
    this.tvModeTitle = tvModeTitle;
  }
}
