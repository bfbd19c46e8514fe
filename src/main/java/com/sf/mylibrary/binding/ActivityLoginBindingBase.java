/*
 * Keeps the login screen's views as public final fields: two custom input views for user name and
 * password, the confirm binding of an included layout, three tab texts and two link texts. A
 * subclass passes twelve views in the documented order; the constructor stores the fields and
 * registers the confirm binding as a contained child so its rebinds run through this binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomInputView;

/**
 * Views of the activity_login layout that the screens read. A subclass passes them in the order
 * confirmBinding, userNameInput, passwordInput, ivIcon, llLoginTypeView, tvAccountTag, tabTwo,
 * tabThree, modifyPasswordView, tabOne, tvPasswordTag, registerView.
 */
public abstract class ActivityLoginBindingBase extends ViewDataBinding {
  @NonNull
  public final ConfirmBindingBase confirmBinding;

  @NonNull
  public final CustomInputView userNameInput;

  @NonNull
  public final CustomInputView passwordInput;

  @NonNull
  public final TextView tabTwo;

  @NonNull
  public final TextView tabThree;

  @NonNull
  public final TextView modifyPasswordView;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final TextView registerView;

  /**
   * Many parameters share the TextView type, so passing tabOne, tabTwo and tabThree out of order
   * still compiles, and the field names then point at the wrong tabs.
   */
  protected ActivityLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmBindingBase confirmBinding, CustomInputView userNameInput,
      CustomInputView passwordInput, ImageView ivIcon, LinearLayout llLoginTypeView,
      TextView tvAccountTag, TextView tabTwo, TextView tabThree, TextView modifyPasswordView,
      TextView tabOne, TextView tvPasswordTag, TextView registerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBinding = confirmBinding;
    this.userNameInput = userNameInput;
    this.passwordInput = passwordInput;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
    this.modifyPasswordView = modifyPasswordView;
    this.tabOne = tabOne;
    this.registerView = registerView;
    setContainedBinding(this.confirmBinding);
  }
}
