package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the dialog_take_photo layout that the screens read. A subclass passes them in the order
 * recyclerView, secondTextView, firstTextView.
 */
public abstract class RecyclerTwoTextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView firstTextView;

  protected RecyclerTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView secondTextView, TextView firstTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.secondTextView = secondTextView;
    this.firstTextView = firstTextView;
  }
}
