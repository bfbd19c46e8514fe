/*
 * Abstract holder for two views of a layout: an included RefreshListBinding and a TabBarView, each
 * assigned once through the protected constructor that subclasses call.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainedHeaderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.sf.mylibrary.binding.RefreshListBinding headerBinding;
  @NonNull
  public final com.sf.business.utils.view.TabBarView tabBar;

  protected ContainedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sf.mylibrary.binding.RefreshListBinding headerBinding
      , com.sf.business.utils.view.TabBarView tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Links the included binding to this one as its container; it reads the field, so it has to
    // follow the assignment above.
    setContainedBinding(this.headerBinding);
    this.tabBar = tabBar;
  }

}
