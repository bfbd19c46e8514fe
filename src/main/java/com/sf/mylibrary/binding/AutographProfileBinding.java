/*
 * Extends the send-signature base binding with a second group of views: three rows, a header
 * include, text and image views, a signature view and a tab bar. A subclass passes all 24
 * references in the order listed above. The first twelve go to the parent constructor and the last
 * twelve are stored here. Only headerBinding is registered here as a contained binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.AutographView;
import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.databinding.ActivitySendSignBinding;

/**
 * Views of the activity_send_sign layout that the screens read. A subclass passes them in the order
 * autographView, bottomLayout, ivSignPreview, llPhotoSign, llProxySign, llSelfSign, signerView,
 * titleView, tvClear, tvPhotoSign, tvProxySign, tvSelfSign, firstRow, headerBinding, hintText,
 * iconImage, itemView, secondRow, signatureView, subtitleText, tabBar, thirdRow, titleText,
 * valueText.
 */
public abstract class AutographProfileBinding extends ActivitySendSignBinding {
  @NonNull
  public final LinearLayout firstRow;

  /**
   * Binding of an included layout, not a view; the subclass invalidates it, checks it for pending
   * work and executes it together with the parent binding.
   */
  @NonNull
  public final LinearTextBinding headerBinding;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomItemView itemView;

  @NonNull
  public final LinearLayout secondRow;

  /**
   * A second AutographView, separate from the autographView handed to the parent class.
   */
  @NonNull
  public final AutographView signatureView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TabBarView tabBar;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  protected AutographProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutographView autographView, TwoTextBaseBinding bottomLayout, ImageView ivSignPreview,
      LinearLayout llPhotoSign, LinearLayout llProxySign, LinearLayout llSelfSign,
      CustomItemView signerView, TabBarView titleView, TextView tvClear, TextView tvPhotoSign,
      TextView tvProxySign, TextView tvSelfSign, LinearLayout firstRow,
      LinearTextBinding headerBinding, TextView hintText, ImageView iconImage,
      CustomItemView itemView, LinearLayout secondRow, AutographView signatureView,
      TextView subtitleText, TabBarView tabBar, LinearLayout thirdRow, TextView titleText,
      TextView valueText) {
    // Passes the twelve earlier arguments, from autographView through tvSelfSign, to the parent
    // constructor in the same order the parent declares them.
    super(_bindingComponent, _root, _localFieldCount, autographView, bottomLayout, ivSignPreview, llPhotoSign, llProxySign, llSelfSign, signerView, titleView, tvClear, tvPhotoSign, tvProxySign, tvSelfSign);
    this.firstRow = firstRow;
    this.headerBinding = headerBinding;
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.itemView = itemView;
    this.secondRow = secondRow;
    this.signatureView = signatureView;
    this.subtitleText = subtitleText;
    this.tabBar = tabBar;
    this.thirdRow = thirdRow;
    this.titleText = titleText;
    this.valueText = valueText;
    // Registers headerBinding as contained in this binding, so its rebind requests are handled
    // through this one. bottomLayout is passed to the parent constructor instead.
    setContainedBinding(this.headerBinding);
  }
}
