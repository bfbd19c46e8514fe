/*
 * Holds the details screen's title bar, two text views and layoutList, the binding of an included
 * list layout. Each is assigned once through the protected constructor.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.RefreshListBinding;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * layoutList, titleView, tvIncomeExpenses, tvTime.
 */
public abstract class ActivityYbDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RefreshListBinding layoutList;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvIncomeExpenses;

  @NonNull
  public final TextView tvTime;

  protected ActivityYbDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListBinding layoutList, TabBarView titleView, TextView tvIncomeExpenses,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    this.titleView = titleView;
    this.tvIncomeExpenses = tvIncomeExpenses;
    this.tvTime = tvTime;
    // This needs layoutList already assigned. It makes this binding the container of the list
    // binding, so rebinds of the list pass through this one.
    setContainedBinding(this.layoutList);
  }
}
