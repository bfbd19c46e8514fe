package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.databinding.ReferralCommissionBinding;

/**
 * Views of the activity_referral_commission layout that the screens read. A subclass passes them in the order
 * ivQrCode, titleView, ivImage, tabBarView.
 */
public abstract class ImageTabBarBinding extends ReferralCommissionBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TabBarView tabBarView;

  protected ImageTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, TabBarView titleView, ImageView ivImage, TabBarView tabBarView) {
    super(_bindingComponent, _root, _localFieldCount, ivQrCode, titleView);
    this.ivImage = ivImage;
    this.tabBarView = tabBarView;
  }
}
