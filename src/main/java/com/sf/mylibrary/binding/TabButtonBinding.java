/*
 * Abstract holder for four views of a layout: a Button, two CustomItemViews and a TabBarView. Each
 * is assigned once by the protected constructor that subclasses call.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabButtonBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button confirmButton;
  @NonNull
  public final com.sf.business.utils.view.CustomItemView leftItem;
  @NonNull
  public final com.sf.business.utils.view.CustomItemView rightItem;
  @NonNull
  public final com.sf.business.utils.view.TabBarView tabBar;

  /**
   * The two CustomItemViews share a type, so leftItem has to come before rightItem in the
   * arguments.
   */
  protected TabButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button confirmButton
      , com.sf.business.utils.view.CustomItemView leftItem, com.sf.business.utils.view.CustomItemView rightItem
      , com.sf.business.utils.view.TabBarView tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
    this.tabBar = tabBar;
  }

}
