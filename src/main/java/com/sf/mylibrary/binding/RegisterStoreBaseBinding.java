/*
 * Holds public, final references to the views of one form so screens can reach them without
 * lookups by id. A subclass resolves the views and passes them to the single constructor. That
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * copies each reference once. The fields never change after that, so a binding instance always
 * refers to the same views. Rebinding, dirty flags and variable handling are left to the subclass.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_register layout that the screens read. A subclass passes them in the order
 * btnRegister, etAddress, etCaptcha, etContact, etMobile, etNetworkJobNo, etNetworkName,
 * etNetworkProxyNo, etReferrerPhone, etTeamworkExpressNum, etTownshipJobNo, ivAgreement,
 * ivBusinessLicense, ivNationalEmblem, ivNetworkPhoto, ivPortrait, layoutCityInfo,
 * layoutDeliveryMode, layoutExtraInfo, layoutFirstTabInfo, layoutJobInfo, layoutNetworkJobNo,
 * layoutTownshipInfo, layoutTownshipJobNo, tvAgreement, tvArea, tvDeliveryMode, tvFirstTab,
 * tvGetCaptcha, tvSecondTab.
 */
public abstract class RegisterStoreBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etNetworkJobNo;

  @NonNull
  public final EditText etNetworkName;

  @NonNull
  public final EditText etNetworkProxyNo;

  @NonNull
  public final EditText etReferrerPhone;

  @NonNull
  public final EditText etTeamworkExpressNum;

  @NonNull
  public final EditText etTownshipJobNo;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivNationalEmblem;

  @NonNull
  public final ImageView ivNetworkPhoto;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout layoutCityInfo;

  @NonNull
  public final LinearLayout layoutDeliveryMode;

  @NonNull
  public final LinearLayout layoutExtraInfo;

  @NonNull
  public final LinearLayout layoutFirstTabInfo;

  @NonNull
  public final LinearLayout layoutJobInfo;

  @NonNull
  public final LinearLayout layoutNetworkJobNo;

  @NonNull
  public final LinearLayout layoutTownshipInfo;

  @NonNull
  public final LinearLayout layoutTownshipJobNo;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDeliveryMode;

  @NonNull
  public final TextView tvFirstTab;

  @NonNull
  public final TextView tvGetCaptcha;

  @NonNull
  public final TextView tvSecondTab;

  /**
   * Argument order is the only link between a view and its field. Many parameters share a type: 10
   * EditText, 7 TextView, 8 LinearLayout and 5 ImageView. A swapped pair of the same type still
   * compiles and puts the wrong view in a field, so the subclass call must follow this list
   * exactly.
   */
  protected RegisterStoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRegister, EditText etAddress, EditText etCaptcha, EditText etContact,
      EditText etMobile, EditText etNetworkJobNo, EditText etNetworkName, EditText etNetworkProxyNo,
      EditText etReferrerPhone, EditText etTeamworkExpressNum, EditText etTownshipJobNo,
      ImageView ivAgreement, ImageView ivBusinessLicense, ImageView ivNationalEmblem,
      ImageView ivNetworkPhoto, ImageView ivPortrait, LinearLayout layoutCityInfo,
      LinearLayout layoutDeliveryMode, LinearLayout layoutExtraInfo, LinearLayout layoutFirstTabInfo,
      LinearLayout layoutJobInfo, LinearLayout layoutNetworkJobNo, LinearLayout layoutTownshipInfo,
      LinearLayout layoutTownshipJobNo, TextView tvAgreement, TextView tvArea,
      TextView tvDeliveryMode, TextView tvFirstTab, TextView tvGetCaptcha, TextView tvSecondTab) {
    // Runs before any field is assigned; _localFieldCount sizes the observer slots ViewDataBinding
    // keeps, and a subclass with no observed fields passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // @NonNull is only an annotation and no check runs here, so a null argument is stored as it
    // is.
    this.btnRegister = btnRegister;
    this.etAddress = etAddress;
    this.etCaptcha = etCaptcha;
    this.etContact = etContact;
    this.etMobile = etMobile;
    this.etNetworkJobNo = etNetworkJobNo;
    this.etNetworkName = etNetworkName;
    this.etNetworkProxyNo = etNetworkProxyNo;
    this.etReferrerPhone = etReferrerPhone;
    this.etTeamworkExpressNum = etTeamworkExpressNum;
    this.etTownshipJobNo = etTownshipJobNo;
    this.ivAgreement = ivAgreement;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivNationalEmblem = ivNationalEmblem;
    this.ivNetworkPhoto = ivNetworkPhoto;
    this.ivPortrait = ivPortrait;
    this.layoutCityInfo = layoutCityInfo;
    this.layoutDeliveryMode = layoutDeliveryMode;
    this.layoutExtraInfo = layoutExtraInfo;
    this.layoutFirstTabInfo = layoutFirstTabInfo;
    this.layoutJobInfo = layoutJobInfo;
    this.layoutNetworkJobNo = layoutNetworkJobNo;
    this.layoutTownshipInfo = layoutTownshipInfo;
    this.layoutTownshipJobNo = layoutTownshipJobNo;
    this.tvAgreement = tvAgreement;
    this.tvArea = tvArea;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvFirstTab = tvFirstTab;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvSecondTab = tvSecondTab;
  }
}
