/*
 * Adds three password inputs, a submit text and a title bar on top of the shared button-and-edit
 * base binding. The constructor forwards the first seventeen views to the parent in one call and
 * keeps the last five itself. All fields are final and are assigned only here.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.sf.business.utils.view.CustomEditText;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.ButtonEditBaseBinding;

/**
 * Views of the activity_modify_password layout that the screens read. A subclass passes them in the order
 * confirmButton, addressText, firstEdit, secondEdit, thirdEdit, topGuideline, rightGuideline,
 * dividerGuideline, couponGuideline, phoneGuideline, bottomGuideline, maxCouponGuideline,
 * selectPhoneErrorText, unmatchPhoneErrorText, titleLayout, addressLayout, tabBar,
 * confirmPasswordEdit, newPasswordEdit, oldPasswordEdit, submitButton, titleView.
 */
public abstract class ActivityModifyPasswordBinding extends ButtonEditBaseBinding {
  /**
   * Holds the confirmation entry. It is a different EditText field from the other two password
   * inputs, even though all three share one type.
   */
  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final EditText newPasswordEdit;

  @NonNull
  public final EditText oldPasswordEdit;

  @NonNull
  public final TextView submitButton;

  /**
   * This is a separate TabBarView from the tabBar that is passed on to the parent, so the binding
   * holds two title-bar references.
   */
  @NonNull
  public final TabBarView titleView;

  /**
   * The list is positional. confirmPasswordEdit, newPasswordEdit and oldPasswordEdit are all
   * EditText, so if a subclass swaps them the code still compiles and each field silently points
   * at the wrong input.
   */
  protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView addressText, CustomEditText firstEdit,
      CustomEditText secondEdit, CustomEditText thirdEdit, Guideline topGuideline,
      Guideline rightGuideline, Guideline dividerGuideline, Guideline couponGuideline,
      Guideline phoneGuideline, Guideline bottomGuideline, Guideline maxCouponGuideline,
      TextView selectPhoneErrorText, TextView unmatchPhoneErrorText, RelativeLayout titleLayout,
      RelativeLayout addressLayout, TabBarView tabBar, EditText confirmPasswordEdit,
      EditText newPasswordEdit, EditText oldPasswordEdit, TextView submitButton,
      TabBarView titleView) {
    // The parent gets the shared views in the order listed in the class comment. Only after it
    // returns can the five fields below be assigned.
    super(_bindingComponent, _root, _localFieldCount, confirmButton, addressText, firstEdit, secondEdit, thirdEdit, topGuideline, rightGuideline, dividerGuideline, couponGuideline, phoneGuideline, bottomGuideline, maxCouponGuideline, selectPhoneErrorText, unmatchPhoneErrorText, titleLayout, addressLayout, tabBar);
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.newPasswordEdit = newPasswordEdit;
    this.oldPasswordEdit = oldPasswordEdit;
    this.submitButton = submitButton;
    this.titleView = titleView;
  }
}
