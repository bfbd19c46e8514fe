package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * ivQrcode, titleView.
 */
public abstract class ActivityRegisteredAdvantageousBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TabBarView titleView;

  protected ActivityRegisteredAdvantageousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrcode, TabBarView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.titleView = titleView;
  }
}
