/*
 * Holds the views of the send-sign screen: a drawing view, a sign preview, three sign-option rows
 * with their labels, a signer row, a clear text, a title bar and an included bottom layout. Every
 * field is final and set once in the constructor. The included layout's binding is then registered
 * with this one.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.AutographView;
import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.TwoTextBaseBinding;

/**
 * Views of the activity_send_sign layout that the screens read. A subclass passes them in the order
 * autographView, bottomLayout, ivSignPreview, llPhotoSign, llProxySign, llSelfSign, signerView,
 * titleView, tvClear, tvPhotoSign, tvProxySign, tvSelfSign.
 */
public abstract class ActivitySendSignBinding extends ViewDataBinding {
  /**
   * The view used for drawing. It is stored here so the screen can reach it without looking it up
   * by id.
   */
  @NonNull
  public final AutographView autographView;

  /**
   * An included layout's binding rather than a view. It is registered as a contained binding at
   * the end of the constructor.
   */
  @NonNull
  public final TwoTextBaseBinding bottomLayout;

  @NonNull
  public final ImageView ivSignPreview;

  @NonNull
  public final LinearLayout llPhotoSign;

  @NonNull
  public final LinearLayout llProxySign;

  @NonNull
  public final LinearLayout llSelfSign;

  @NonNull
  public final CustomItemView signerView;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvPhotoSign;

  @NonNull
  public final TextView tvProxySign;

  @NonNull
  public final TextView tvSelfSign;

  /**
   * The parameters are positional. The three LinearLayout rows and the four TextView labels each
   * share a type, so a swap between them compiles yet binds the wrong view.
   */
  protected ActivitySendSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutographView autographView, TwoTextBaseBinding bottomLayout, ImageView ivSignPreview,
      LinearLayout llPhotoSign, LinearLayout llProxySign, LinearLayout llSelfSign,
      CustomItemView signerView, TabBarView titleView, TextView tvClear, TextView tvPhotoSign,
      TextView tvProxySign, TextView tvSelfSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autographView = autographView;
    this.bottomLayout = bottomLayout;
    this.ivSignPreview = ivSignPreview;
    this.llPhotoSign = llPhotoSign;
    this.llProxySign = llProxySign;
    this.llSelfSign = llSelfSign;
    this.signerView = signerView;
    this.titleView = titleView;
    this.tvClear = tvClear;
    this.tvPhotoSign = tvPhotoSign;
    this.tvProxySign = tvProxySign;
    this.tvSelfSign = tvSelfSign;
    // Must follow the assignment of bottomLayout. It makes this binding the container of the
    // included layout, so that layout's rebinds run through this binding.
    setContainedBinding(this.bottomLayout);
  }
}
