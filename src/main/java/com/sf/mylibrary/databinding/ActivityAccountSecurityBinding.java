/*
 * Keeps three views of a layout in public final fields: two CustomItemView rows and a TabBarView.
 * The constructor sets them once, after the ViewDataBinding base is built.
 */
package com.sf.mylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * modifyAccountItem, modifyPasswordItem, titleView.
 */
public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final CustomItemView modifyAccountItem;

  @NonNull
  public final CustomItemView modifyPasswordItem;

  @NonNull
  public final TabBarView titleView;

  /**
   * modifyAccountItem and modifyPasswordItem have the same type, so swapping them still compiles
   * and wires the wrong row.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemView modifyAccountItem, CustomItemView modifyPasswordItem, TabBarView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyAccountItem = modifyAccountItem;
    this.modifyPasswordItem = modifyPasswordItem;
    this.titleView = titleView;
  }
}
