/*
 * Abstract binding that holds two custom item views and two text views in final public fields, set
 * once by the constructor from views a subclass has looked up.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;

/**
 * 布局绑定基类，持有布局中的控件引用
 */
public abstract class ItemPairBinding extends ViewDataBinding {
  @NonNull
  public final CustomItemView itemOne;

  @NonNull
  public final CustomItemView itemTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * itemOne, itemTwo, textOne and textTwo each go to the field of the same name.
   */
  protected ItemPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemView itemOne, CustomItemView itemTwo, TextView textOne, TextView textTwo,
      TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
