/*
 * Holds a form screen's views as public final fields filled by a subclass constructor. navBar and
 * statusBar are bindings of included layouts and are registered as children once all fields are
 * set. No binding logic lives here.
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
 * Views of the activity_sign_pay layout that the screens read. A subclass passes them in the order
 * bottomLayout, cancelText, closeIcon, confirmText, contentLayout, extraText, inputField,
 * messageText, navBar, qrIcon, statusBar, titleText, topLayout.
 */
public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView messageText;

  /**
   * This field is typed as the binding of an included layout rather than a view, which is why it
   * is registered as contained below.
   */
  @NonNull
  public final ConfirmBindingBase navBar;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final IconLabelBinding statusBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView cancelText, ImageView closeIcon, TextView confirmText,
      LinearLayout contentLayout, TextView extraText, EditText inputField, TextView messageText,
      ConfirmBindingBase navBar, ImageView qrIcon, IconLabelBinding statusBar, TextView titleText,
      LinearLayout topLayout) {
    // The base constructor receives the component, the root and the observed field count before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cancelText = cancelText;
    this.closeIcon = closeIcon;
    this.confirmText = confirmText;
    this.contentLayout = contentLayout;
    this.extraText = extraText;
    this.inputField = inputField;
    this.messageText = messageText;
    this.navBar = navBar;
    this.qrIcon = qrIcon;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.topLayout = topLayout;
    // This must follow the assignments because it reads the fields; each contained binding then
    // forwards its rebind requests to this one.
    setContainedBinding(this.navBar);
    setContainedBinding(this.statusBar);
  }
}
