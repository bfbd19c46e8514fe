/*
 * Holds twelve of the layout's views as public final fields and also hands the views to
 * CanWithdrawCommissionBinding in that class's own argument order. Once the fields are set, the
 * three RefreshListBinding bars are registered as contained bindings, so their rebind requests go
 * through this binding. A subclass supplies the views already found and cast.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.SearchInputView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.databinding.CanWithdrawCommissionBinding;

/**
 * Views of the activity_can_withdraw_commission layout that the screens read. A subclass passes them in the order
 * headerLayout, bodyLayout, footerLayout, llTopBarView, filterBar, sortBar, dateBar,
 * searchInputView, tabBarView, tvTab1, tvTab2, tvTab3, incomeCountText,
 * manualCountText, sendCountText, incomeAmountText, manualAmountText, sendAmountText.
 */
public abstract class SearchListBinding2 extends CanWithdrawCommissionBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RefreshListBinding filterBar;

  @NonNull
  public final RefreshListBinding sortBar;

  @NonNull
  public final RefreshListBinding dateBar;

  @NonNull
  public final TextView incomeCountText;

  @NonNull
  public final TextView manualCountText;

  @NonNull
  public final TextView sendCountText;

  @NonNull
  public final TextView incomeAmountText;

  @NonNull
  public final TextView manualAmountText;

  @NonNull
  public final TextView sendAmountText;

  protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout footerLayout,
      LinearLayout llTopBarView, RefreshListBinding filterBar, RefreshListBinding sortBar,
      RefreshListBinding dateBar, SearchInputView searchInputView, TabBarView tabBarView,
      TextView tvTab1, TextView tvTab2, TextView tvTab3,
      TextView incomeCountText, TextView manualCountText, TextView sendCountText,
      TextView incomeAmountText, TextView manualAmountText, TextView sendAmountText) {
    // The superclass order differs from this constructor's order. The three tab texts come first,
    // footerLayout precedes bodyLayout, dateBar precedes sortBar, and each amount text precedes
    // its count text, as in incomeAmountText then incomeCountText. Swapping two views of the same
    // type here would still compile but would attach them to the wrong superclass parameters.
    super(_bindingComponent, _root, _localFieldCount, tvTab1, tvTab2, tvTab3, headerLayout, footerLayout, bodyLayout, filterBar, dateBar, sortBar, searchInputView, tabBarView, incomeAmountText, incomeCountText, sendAmountText, sendCountText, manualAmountText, manualCountText);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.filterBar = filterBar;
    this.sortBar = sortBar;
    this.dateBar = dateBar;
    this.incomeCountText = incomeCountText;
    this.manualCountText = manualCountText;
    this.sendCountText = sendCountText;
    this.incomeAmountText = incomeAmountText;
    this.manualAmountText = manualAmountText;
    this.sendAmountText = sendAmountText;
    // Runs after the fields are assigned, since it reads this.filterBar, this.sortBar and
    // this.dateBar.
    setContainedBinding(this.filterBar);
    setContainedBinding(this.sortBar);
    setContainedBinding(this.dateBar);
  }
}
