/*
 * Holds a detail layout's two labels, a CustomItemView, two texts and an included
 * LayoutTitleBinding for subclasses.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;

public abstract class ItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final CustomItemView itemView;

  @NonNull
  public final LayoutTitleBinding includedItem;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * itemOne becomes itemView, and the right-hand TextViews become textOne and textTwo; callers
   * read them by the field names.
   */
  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelOne, TextView labelTwo, CustomItemView itemOne, CustomItemView itemTwo,
      LayoutTitleBinding includedItem, TextView textViewLeftOne, TextView textViewRightOne,
      TextView textViewRightTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.itemView = itemOne;
    this.includedItem = includedItem;
    // Marks this binding as the container of the included title binding; the field must be set
    // first since it is the argument.
    setContainedBinding(this.includedItem);
    this.textOne = textViewRightOne;
    this.textTwo = textViewRightTwo;
  }
}
