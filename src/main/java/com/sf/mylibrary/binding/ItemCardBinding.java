/*
 * Keeps the five views of one card row as public final fields, set once by a subclass constructor
 * so screens can read them directly.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_express_timeout_rules layout that the screens read. A subclass passes them in the order
 * iconImage, actionLayout, rootLayout, subtitleText, titleText.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView actionLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Only the field count goes to the superclass. The views are stored exactly as given, so a
   * subclass must pass them in parameter order.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView actionLayout, RelativeLayout rootLayout, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.actionLayout = actionLayout;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
