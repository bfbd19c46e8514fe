/*
 * Holds five views of one layout as public final references: three CustomItemView rows and two
 * TextViews. A subclass finds these views and hands them to the protected constructor, which
 * stores them once the base ViewDataBinding has been built; the class has no binding logic of its
 * own.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;

public abstract class CustomItemViewsBinding extends ViewDataBinding {
  @NonNull
  public final CustomItemView firstItemView;

  @NonNull
  public final CustomItemView secondItemView;

  @NonNull
  public final CustomItemView thirdItemView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  protected CustomItemViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemView firstItemView, CustomItemView secondItemView,
      CustomItemView thirdItemView, TextView firstTextView, TextView secondTextView) {
    // The base constructor runs first; _localFieldCount is how many observable fields the subclass
    // will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItemView = firstItemView;
    this.secondItemView = secondItemView;
    this.thirdItemView = thirdItemView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
