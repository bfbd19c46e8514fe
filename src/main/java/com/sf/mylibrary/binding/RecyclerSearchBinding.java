/*
 * Gives subclasses a search input, a RecyclerView list, two texts and an included TwoTextBinding3,
 * each in a final field.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.SearchInputView;

public abstract class RecyclerSearchBinding extends ViewDataBinding {
  @NonNull
  public final TwoTextBinding3 includedSearch;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SearchInputView searchInput;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * includedBase is stored as includedSearch, and textViewOne and textViewTwo as textOne and
   * textTwo.
   */
  protected RecyclerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoTextBinding3 includedBase, RecyclerView recyclerList, SearchInputView searchInput,
      TextView textViewOne, TextView textViewTwo, TextView textViewThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedSearch = includedBase;
    // Marks this binding as the container of the included binding once the field holds it.
    setContainedBinding(this.includedSearch);
    this.recyclerList = recyclerList;
    this.searchInput = searchInput;
    this.textOne = textViewOne;
    this.textTwo = textViewTwo;
  }
}
