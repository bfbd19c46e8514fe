/*
 * Abstract binding that holds a relative root layout and three text views in final public fields,
 * each stored under its own name from views a subclass has looked up.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 布局绑定基类，持有布局中的控件引用
 */

 
public abstract class RelativeTextBinding extends ViewDataBinding {
  /**
   * This one is public, so callers can reach the root layout directly as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  protected RelativeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView textOne, TextView textTwo, TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
}
