/*
 * Abstract base shared by search dialog bindings. It holds a search input, a RecyclerView of
 * results, an included title bar with a close control and an included confirm bar. Subclasses
 * supply the views from their own mapping, and this constructor stores them.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.SearchInputView;

public abstract class BaseSearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmBindingBase confirmBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchInputView searchView;

  @NonNull
  public final DialogTitleCloseBinding titleBinding;

  protected BaseSearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmBindingBase confirmBinding, RecyclerView recyclerView, SearchInputView searchView,
      DialogTitleCloseBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBinding = confirmBinding;
    // Registers the confirm bar as a child of this binding, so the child's rebind requests are
    // routed through this binding.
    setContainedBinding(this.confirmBinding);
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.titleBinding = titleBinding;
    // The title bar is registered as a child in the same way.
    setContainedBinding(this.titleBinding);
  }
}
