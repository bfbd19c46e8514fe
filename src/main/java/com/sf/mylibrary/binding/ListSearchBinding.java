/*
 * Abstract binding for a search list screen. It holds header and body layouts, a search input, a
 * tab bar, four text views and two included refresh-list bindings. The constructor stores each
 * view and registers both includes as contained bindings of this one.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.SearchInputView;
import com.sf.business.utils.view.TabBarView;

/**
 * 布局绑定基类，持有布局中的控件引用
 */

 
public abstract class ListSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;


  /**
   * This is a child binding for an included layout, not a plain view, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final RefreshListBinding firstInclude;

  @NonNull
  public final RefreshListBinding secondInclude;

  @NonNull
  public final SearchInputView searchInput;

  @NonNull
  public final TabBarView tabBar;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  protected ListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout footerLayout,
      RefreshListBinding firstInclude, RefreshListBinding secondInclude,
      SearchInputView searchInput, TabBarView tabBar, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.firstInclude = firstInclude;
    // Registers the include with this binding as its container; it runs right after the field is
    // set, because the field itself is what gets passed.
    setContainedBinding(this.firstInclude);
    this.secondInclude = secondInclude;
    setContainedBinding(this.secondInclude);
    this.searchInput = searchInput;
    this.tabBar = tabBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }
}
