/*
 * Pairs a SearchInputView with an included refresh-list layout, whose RefreshListBinding is stored
 * and marked as contained in this binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.SearchInputView;

public abstract class SearchInputBinding extends ViewDataBinding {
  @NonNull
  public final RefreshListBinding refreshList;

  @NonNull
  public final SearchInputView searchInputView;

  protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListBinding refreshList, SearchInputView searchInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshList = refreshList;
    // Without this link, the included binding would not rebind through this one.
    setContainedBinding(this.refreshList);
    this.searchInputView = searchInputView;
  }
}
