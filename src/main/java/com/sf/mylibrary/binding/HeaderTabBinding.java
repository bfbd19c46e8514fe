/*
 * Abstract holder for a layout's views: an ImageView, a LinearLayout, a RelativeLayout, a
 * TabBarView, three TextViews and an included RefreshListBinding. The protected constructor
 * assigns each field once and links the included binding to this one.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderTabBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  public final com.sf.mylibrary.binding.RefreshListBinding headerBinding;
  @NonNull
  public final android.widget.RelativeLayout titleBar;
  @NonNull
  public final com.sf.business.utils.view.TabBarView tabBar;
  @NonNull
  public final android.widget.TextView firstLabel;
  @NonNull
  public final android.widget.TextView secondLabel;
  @NonNull
  public final android.widget.TextView thirdLabel;

  /**
   * Four TextViews come in a row, so their order matters: firstLabel, secondLabel, label, then
   * thirdLabel as the last argument.
   */
  protected HeaderTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView icon
      , android.widget.LinearLayout container
      , com.sf.mylibrary.binding.RefreshListBinding headerBinding
      , android.widget.RelativeLayout titleBar
      , com.sf.business.utils.view.TabBarView tabBar
      , android.widget.TextView firstLabel
      , android.widget.TextView secondLabel
      , android.widget.TextView label, android.widget.TextView thirdLabel) {
    // The local field count is passed straight to the base class, which sizes its tracking of
    // observed objects by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.headerBinding = headerBinding;
    // Links the included binding to this one as its container; it reads the field, so it comes
    // after the assignment.
    setContainedBinding(this.headerBinding);
    this.titleBar = titleBar;
    this.tabBar = tabBar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

}
