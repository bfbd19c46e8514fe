/*
 * Exposes a settings layout's check item, two CustomItemView rows, a TabBarView and an included
 * BottomTwoBinding card to subclasses.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

public abstract class SettingsBinding2 extends ViewDataBinding {
  @NonNull
  public final BottomTwoBinding includedCard;

  @NonNull
  public final CustomCheckItemView checkItem;

  @NonNull
  public final CustomItemView itemOne;

  @NonNull
  public final CustomItemView itemTwo;

  @NonNull
  public final TabBarView tabBar;

  protected SettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTwoBinding includedCard, CustomCheckItemView checkItemView, CustomItemView itemOne,
      CustomItemView itemTwo, TabBarView tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedCard = includedCard;
    // Marks this binding as the container of the card binding; it reads the field, so it runs
    // after the assignment.
    setContainedBinding(this.includedCard);
    // checkItemView is stored under the shorter name checkItem.
    this.checkItem = checkItemView;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.tabBar = tabBar;
  }
}
