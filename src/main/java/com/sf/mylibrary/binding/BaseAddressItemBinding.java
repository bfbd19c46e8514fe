/*
 * Base class for an address list row binding. It exposes the row's buttons, images, containers and
 * text views as public final fields that adapters can read directly. A subclass maps the layout
 * and passes every view through the constructor in the order listed above. The class keeps no
 * dirty state and does no binding work of its own.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

/**
 * Views of the adapter_address_list layout that the screens read. A subclass passes them in the order
 * primaryActionView, secondaryActionView, checkView, defaultLabel, contentLayout, checkLayout,
 * rlRootView, rootLayout, addressText, certificationText, namePhoneText, tvPrompt.
 */
public abstract class BaseAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryActionView;

  @NonNull
  public final Button secondaryActionView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView defaultLabel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout checkLayout;

  /**
   * Typed as the swipe library's SwipeLayout, so callers can use its swipe methods without
   * casting.
   */
  @NonNull
  public final SwipeLayout rootLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView certificationText;

  @NonNull
  public final TextView namePhoneText;

  protected BaseAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryActionView, Button secondaryActionView, ImageView checkView,
      ImageView defaultLabel, LinearLayout contentLayout, RelativeLayout checkLayout,
      RelativeLayout rlRootView, SwipeLayout rootLayout, TextView addressText,
      TextView certificationText, TextView namePhoneText, TextView tvPrompt) {
    // The local field count passes straight to ViewDataBinding; this class registers no observed
    // fields and no contained bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryActionView = primaryActionView;
    this.secondaryActionView = secondaryActionView;
    this.checkView = checkView;
    this.defaultLabel = defaultLabel;
    this.contentLayout = contentLayout;
    this.checkLayout = checkLayout;
    this.rootLayout = rootLayout;
    this.addressText = addressText;
    this.certificationText = certificationText;
    this.namePhoneText = namePhoneText;
  }
}
