/*
 * Exposes a list layout of six CustomItemView rows, a title TextView and an included
 * BottomTwoBinding card to subclasses.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;

public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull
  public final BottomTwoBinding includedCard;

  @NonNull
  public final CustomItemView itemOne;

  @NonNull
  public final CustomItemView itemTwo;

  @NonNull
  public final CustomItemView itemThree;

  @NonNull
  public final CustomItemView itemFour;

  @NonNull
  public final CustomItemView itemFive;

  @NonNull
  public final CustomItemView itemSix;

  @NonNull
  public final TextView titleText;

  /**
   * itemView1 through itemView6 map in order to itemOne through itemSix, so passing the rows in a
   * different order changes which row each field names.
   */
  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTwoBinding includedCard, CustomItemView itemView1, CustomItemView itemView2,
      CustomItemView itemView3, CustomItemView itemView4, CustomItemView itemView5,
      CustomItemView itemView6, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedCard = includedCard;
    // Registers this binding as the container of the included card binding, which needs the field
    // already assigned.
    setContainedBinding(this.includedCard);
    this.itemOne = itemView1;
    this.itemTwo = itemView2;
    this.itemThree = itemView3;
    this.itemFour = itemView4;
    this.itemFive = itemView5;
    this.itemSix = itemView6;
    this.titleText = titleText;
  }
}
