/*
 * Abstract holder for four views of a layout: a Button, a ListView, a TabBarView and a TextView,
 * each set once by the protected constructor in its parameter order.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListTabBinding4 extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button confirmButton;
  @NonNull
  public final android.widget.ListView listView;
  @NonNull
  public final com.sf.business.utils.view.TabBarView tabBar;
  @NonNull
  public final android.widget.TextView label;

  /**
   * Subclasses pass the views in this order, and each one goes straight into the final field of
   * the same name.
   */
  protected ListTabBinding4(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button confirmButton, android.widget.ListView listView
      , com.sf.business.utils.view.TabBarView tabBar, android.widget.TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.listView = listView;
    this.tabBar = tabBar;
    this.label = label;
  }

}
