/*
 * Exposes a SearchInputView, a TabBarView and the bindings of two included layouts. The
 * constructor sets all four fields first, then links both included bindings to this one.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.SearchInputView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_packing_materiel layout that the screens read. A subclass passes them in the order
 * includedList, includedToolbar, searchView, titleBar.
 */
public abstract class ContainedSearchTabBinding extends ViewDataBinding {
  @NonNull
  public final RefreshListBinding includedList;

  @NonNull
  public final ConfirmBindingBase includedToolbar;

  @NonNull
  public final SearchInputView searchView;

  @NonNull
  public final TabBarView titleBar;

  protected ContainedSearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListBinding includedList, ConfirmBindingBase includedToolbar,
      SearchInputView searchView, TabBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedList = includedList;
    this.includedToolbar = includedToolbar;
    this.searchView = searchView;
    this.titleBar = titleBar;
    // Each call makes this binding the container, so the included binding's rebind requests and
    // pending bindings run through it.
    setContainedBinding(this.includedList);
    setContainedBinding(this.includedToolbar);
  }
}
