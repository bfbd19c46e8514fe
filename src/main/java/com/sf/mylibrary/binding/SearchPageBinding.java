/*
 * Abstract binding for a search page. It holds an action button, six top bar views, a scan icon,
 * content and footer layouts, a search input, six labels and one included refresh-list binding. A
 * subclass looks the views up and passes twenty arguments in constructor order. The constructor
 * fills the fields below from those arguments and registers the include as a contained binding of
 * this one. The top bar parameter and field names differ, so the mapping goes by position.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomButtonView;
import com.sf.business.utils.view.CustomTopBarView;
import com.sf.business.utils.view.SearchInputView;

/**
 * 布局绑定基类，持有布局中的控件引用
 */
public abstract class SearchPageBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonView actionButton;

  @NonNull
  public final CustomTopBarView topBarMain;

  @NonNull
  public final CustomTopBarView topBarSecond;

  @NonNull
  public final CustomTopBarView topBarThird;

  @NonNull
  public final CustomTopBarView topBarFourth;

  @NonNull
  public final CustomTopBarView topBarFifth;

  @NonNull
  public final CustomTopBarView topBarSixth;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * This is an included layout's binding rather than a view, so its own views are reached through
   * its fields.
   */
  @NonNull
  public final RefreshListBinding toolbarInclude;

  @NonNull
  public final SearchInputView searchInput;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  /**
   * topBarThree to topBarSix fill topBarThird to topBarSixth, so a subclass must pass the bars in
   * exactly this position order: main, then second through sixth.
   */
  protected SearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonView actionButton, CustomTopBarView topBarMain, CustomTopBarView topBarSecond,
      CustomTopBarView topBarThree, CustomTopBarView topBarFour, CustomTopBarView topBarFive,
      CustomTopBarView topBarSix, ImageView scanIcon, LinearLayout contentLayout,
      LinearLayout footerLayout, RelativeLayout rlHeader, LinearLayout bottomLayout,
      RefreshListBinding toolbarInclude, SearchInputView searchInput, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.topBarMain = topBarMain;
    this.topBarSecond = topBarSecond;
    this.topBarThird = topBarThree;
    this.topBarFourth = topBarFour;
    this.topBarFifth = topBarFive;
    this.topBarSixth = topBarSix;
    this.scanIcon = scanIcon;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.toolbarInclude = toolbarInclude;
    // Ties the include to this binding as its container, right after the field that holds it is
    // set.
    setContainedBinding(this.toolbarInclude);
    this.searchInput = searchInput;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }
}
