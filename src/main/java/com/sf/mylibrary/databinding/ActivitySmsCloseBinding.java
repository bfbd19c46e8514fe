package com.sf.mylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * titleView.
 */
public abstract class ActivitySmsCloseBinding extends ViewDataBinding {
  @NonNull
  public final TabBarView titleView;

  protected ActivitySmsCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabBarView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
