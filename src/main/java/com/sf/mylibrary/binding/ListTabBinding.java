/*
 * Abstract binding for a tabbed list layout. It holds a RecyclerView, a tab bar and four text
 * views in final public fields. The constructor stores each argument under the field of the same
 * name, in the order given.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * 布局绑定基类，持有布局中的控件引用
 */

 
public abstract class ListTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TabBarView tabBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Expected order: list, tab bar, time, type, subtitle, then title text.
   */
  protected ListTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, TabBarView tabBar, TextView tvTime, TextView tvType,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tabBar = tabBar;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
