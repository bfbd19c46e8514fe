/*
 * Abstract binding that holds three custom item views in final public fields; the first, second
 * and third arguments go to itemFirst, itemSecond and itemThird.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;

/**
 * 布局绑定基类，持有布局中的控件引用
 */
public abstract class ThreeItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomItemView itemFirst;

  @NonNull
  public final CustomItemView itemSecond;

  @NonNull
  public final CustomItemView itemThird;

  /**
   * Takes views a subclass has already found; nothing here looks them up.
   */
  protected ThreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemView itemFirst, CustomItemView itemSecond, CustomItemView itemThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
  }
}
