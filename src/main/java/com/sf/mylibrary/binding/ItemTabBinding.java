/*
 * Abstract holder for a layout's three CustomItemViews, a TabBarView and two TextViews, each
 * assigned once by the protected constructor that subclasses call with the views in parameter
 * order.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTabBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.sf.business.utils.view.CustomItemView firstItem;
  @NonNull
  public final com.sf.business.utils.view.CustomItemView secondItem;
  @NonNull
  public final com.sf.business.utils.view.CustomItemView thirdItem;
  @NonNull
  public final com.sf.business.utils.view.TabBarView tabBar;
  @NonNull
  public final android.widget.TextView firstLabel;
  @NonNull
  public final android.widget.TextView secondLabel;

  /**
   * The last parameter is named label, but it fills secondLabel, so callers pass the second
   * TextView last.
   */
  protected ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sf.business.utils.view.CustomItemView firstItem
      , com.sf.business.utils.view.CustomItemView secondItem
      , com.sf.business.utils.view.CustomItemView thirdItem
      , com.sf.business.utils.view.TabBarView tabBar
      , android.widget.TextView firstLabel, android.widget.TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.tabBar = tabBar;
    this.firstLabel = firstLabel;
    // Stores the parameter named label in the field secondLabel.
    this.secondLabel = label;
  }

}
