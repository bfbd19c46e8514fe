package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.CustomCheckView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_real_name_certification layout that the screens read. A subclass passes them in the order
 * btnConfirm, ccvReadStatus, etIdCard, etName, etPhone, ivIdCardBehind, ivIdCardFront,
 * llInputTypeView, llLayout, llPhotoTypeView, tabBarView, tvInputType, tvPhotoType,
 * tvPrivacyClause, tvTypeMsg.
 */
public abstract class IdentityInfoBaseBinding extends ActivityRealNameCertificationBinding {
  protected IdentityInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, CustomCheckView ccvReadStatus, EditText etIdCard, EditText etName,
      EditText etPhone, ImageView ivIdCardBehind, ImageView ivIdCardFront,
      LinearLayout llInputTypeView, LinearLayout llLayout, RelativeLayout llPhotoTypeView,
      TabBarView tabBarView, TextView tvInputType, TextView tvPhotoType, TextView tvPrivacyClause,
      TextView tvTypeMsg) {
    super(_bindingComponent, _root, _localFieldCount, etIdCard, etName, etPhone, btnConfirm, ccvReadStatus, ivIdCardFront, ivIdCardBehind, llInputTypeView, llPhotoTypeView, tabBarView, tvPrivacyClause, tvPhotoType, tvInputType, tvTypeMsg);
  }
}
