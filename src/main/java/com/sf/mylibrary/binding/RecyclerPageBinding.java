/*
 * Abstract holder for a layout with an included LinearTextBaseBinding, two CustomItemViews and a
 * RecyclerView. The protected constructor assigns each field once and links the included binding
 * to this one.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerPageBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.sf.mylibrary.binding.LinearTextBaseBinding headerBinding;
  @NonNull
  public final com.sf.business.utils.view.CustomItemView firstItem;
  @NonNull
  public final com.sf.business.utils.view.CustomItemView secondItem;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Subclasses pass the included binding first, then the two item views and the RecyclerView in
   * this order.
   */
  protected RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sf.mylibrary.binding.LinearTextBaseBinding headerBinding
      , com.sf.business.utils.view.CustomItemView firstItem
      , com.sf.business.utils.view.CustomItemView secondItem
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Makes this binding the container of the included one; it reads the field, so it follows the
    // assignment.
    setContainedBinding(this.headerBinding);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.recyclerView = recyclerView;
  }

}
