/*
 * Holds a three-panel search screen for subclasses: a SearchInputView and TabBarView, left, middle
 * and right LinearLayout panels, three included RefreshListBinding lists and nine TextViews. The
 * constructor passes the component, root and local field count to ViewDataBinding. It copies each
 * view into the field of the same name and registers each included binding with this one right
 * after storing it.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.SearchInputView;
import com.sf.business.utils.view.TabBarView;

public abstract class SearchListBinding5 extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout middlePanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RefreshListBinding firstInclude;

  @NonNull
  public final RefreshListBinding secondInclude;

  @NonNull
  public final RefreshListBinding thirdInclude;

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

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  /**
   * rootLayout sits between rightPanel and firstInclude, so subclasses must pass it there even
   * though it gets no field of its own here.
   */
  protected SearchListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftPanel, LinearLayout middlePanel, LinearLayout rightPanel,
      LinearLayout rootLayout, RefreshListBinding firstInclude, RefreshListBinding secondInclude,
      RefreshListBinding thirdInclude, SearchInputView searchInput, TabBarView tabBar,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix, TextView textSeven, TextView textEight, TextView textNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.middlePanel = middlePanel;
    this.rightPanel = rightPanel;
    this.firstInclude = firstInclude;
    // Each include is followed by setContainedBinding on the same field. A new include needs both
    // the assignment and the call, in that order.
    setContainedBinding(this.firstInclude);
    this.secondInclude = secondInclude;
    setContainedBinding(this.secondInclude);
    this.thirdInclude = thirdInclude;
    setContainedBinding(this.thirdInclude);
    this.searchInput = searchInput;
    this.tabBar = tabBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
  }
}
