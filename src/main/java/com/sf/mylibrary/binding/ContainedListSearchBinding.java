/*
 * Exposes a RecyclerView, a SearchInputView and two bindings of included layouts. After the fields
 * are set, the constructor links both included bindings to this one.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.SearchInputView;

/**
 * Views of the dialog_multiple_select_item layout that the screens read. A subclass passes them in the order
 * includeBinding, recyclerView, searchInputView, includeSecondBinding.
 */
public abstract class ContainedListSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearTwoTextBinding includeBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchInputView searchInputView;

  @NonNull
  public final IconRelativeBinding includeSecondBinding;

  protected ContainedListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearTwoTextBinding includeBinding, RecyclerView recyclerView,
      SearchInputView searchInputView, IconRelativeBinding includeSecondBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBinding = includeBinding;
    this.recyclerView = recyclerView;
    this.searchInputView = searchInputView;
    this.includeSecondBinding = includeSecondBinding;
    // Links the included binding to this one, so a rebind it requests is routed through this
    // binding and runs with its pending bindings.
    setContainedBinding(this.includeBinding);
    setContainedBinding(this.includeSecondBinding);
  }
}
