/*
 * Holds the views of a login authentication screen as public final fields, so screen code can
 * reach them without id lookups. A subclass inflates the layout and passes each view to the
 * constructor, which stores them and then links the included bottom bar binding to this one as a
 * child.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomInputView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_secret_key_auth layout that the screens read. A subclass passes them in the order
 * bottomBar, hintText, mailNoText, passwordInput, passwordLayout, qrCodeImage, switchModeText,
 * titleBar.
 */
public abstract class AbstractLoginAuthBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmBindingBase bottomBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView mailNoText;

  @NonNull
  public final CustomInputView passwordInput;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView switchModeText;

  @NonNull
  public final TabBarView titleBar;

  protected AbstractLoginAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmBindingBase bottomBar, TextView hintText, TextView mailNoText,
      CustomInputView passwordInput, LinearLayout passwordLayout, ImageView qrCodeImage,
      TextView switchModeText, TabBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.hintText = hintText;
    this.mailNoText = mailNoText;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.qrCodeImage = qrCodeImage;
    this.switchModeText = switchModeText;
    this.titleBar = titleBar;
    // Marks this binding as the parent of the included bottom bar binding, so that binding's
    // rebinds run through this one; it comes after the assignments because it reads the stored
    // field.
    setContainedBinding(this.bottomBar);
  }
}
