/*
 * Holds the views of a layout that pairs a top bar and a bottom bar, both included layouts with
 * their own bindings, with an item row, a number-operation view, a word-wrap view, a RecyclerView
 * and a text view. A subclass passes them to the protected constructor, which stores them and
 * links both included bindings to this one.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.CustomNumberOperationView;
import com.sf.business.utils.view.WordWrapView;

public abstract class NumberInputListBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmBindingBase topBar;

  @NonNull
  public final CustomItemView itemView;

  @NonNull
  public final CustomNumberOperationView numberOperationView;

  @NonNull
  public final WordWrapView wordWrapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DialogTitleCloseBinding bottomBar;

  @NonNull
  public final TextView textView;

  protected NumberInputListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmBindingBase topBar, CustomItemView itemView,
      CustomNumberOperationView numberOperationView, WordWrapView wordWrapView,
      RecyclerView recyclerView, DialogTitleCloseBinding bottomBar, TextView textView,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    // Each included binding is registered as contained right after it is stored, so it rebinds as
    // part of this binding.
    setContainedBinding(this.topBar);
    this.itemView = itemView;
    this.numberOperationView = numberOperationView;
    this.wordWrapView = wordWrapView;
    this.recyclerView = recyclerView;
    this.bottomBar = bottomBar;
    setContainedBinding(this.bottomBar);
    this.textView = textView;
  }
}
