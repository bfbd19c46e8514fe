package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 布局绑定基类，持有布局中的控件引用
 */

 
public abstract class LinearTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * textOne and textTwo share a type. Their order must match the caller's slot casts.
   */
  protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
