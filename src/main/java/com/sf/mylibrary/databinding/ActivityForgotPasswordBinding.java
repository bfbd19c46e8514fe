/*
 * Holds the views of a password reset form: phone, code, new password and confirmation fields, a
 * code request control, a confirm control and a title bar. The one constructor fills every final
 * field from its arguments after the parent records the root.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * codeEdit, confirmButton, confirmPasswordEdit, getCodeButton, passwordEdit, phoneEdit, titleView.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TabBarView titleView;

  /**
   * Four parameters are EditText, so the order must match the subclass's slots 1 to 7 exactly. A
   * swap among them would compile and run with fields pointing at the wrong inputs.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEdit, TextView confirmButton, EditText confirmPasswordEdit,
      TextView getCodeButton, EditText passwordEdit, EditText phoneEdit, TabBarView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.confirmButton = confirmButton;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.getCodeButton = getCodeButton;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.titleView = titleView;
  }
}
