package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_referral_commission layout that the screens read. A subclass passes them in the order
 * ivQrCode, titleView.
 */
public abstract class ReferralCommissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TabBarView titleView;

  protected ReferralCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, TabBarView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.titleView = titleView;
  }
}
