/*
 * Exposes a RecyclerView, a TabBarView and the binding of one included layout. After the fields
 * are set, the constructor links the included binding to this one.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_express_company_setting layout that the screens read. A subclass passes them in the order
 * includeBinding, recyclerView, tabBarView.
 */
public abstract class ContainedRecyclerTabBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmBindingBase includeBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabBarView tabBarView;

  protected ContainedRecyclerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmBindingBase includeBinding, RecyclerView recyclerView, TabBarView tabBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBinding = includeBinding;
    this.recyclerView = recyclerView;
    this.tabBarView = tabBarView;
    // Makes this binding the container of the included one, so rebinds the included binding
    // requests go through this binding.
    setContainedBinding(this.includeBinding);
  }
}
