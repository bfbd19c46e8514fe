/*
 * Holds a flow details screen's filter control, income and expense text, summary row, tips text
 * and title bar. It also holds an included refresh list, kept as its binding. The constructor
 * stores the six references, then ties the list's binding to this one as its container.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.RefreshListBinding;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * filterView, incomeExpensesText, listLayout, summaryLayout, tipsView, titleView.
 */
public abstract class ActivityFlowDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterView;

  @NonNull
  public final TextView incomeExpensesText;

  @NonNull
  public final RefreshListBinding listLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TabBarView titleView;

  protected ActivityFlowDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterView, TextView incomeExpensesText, RefreshListBinding listLayout,
      LinearLayout summaryLayout, TextView tipsView, TabBarView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
    this.incomeExpensesText = incomeExpensesText;
    this.listLayout = listLayout;
    this.summaryLayout = summaryLayout;
    this.tipsView = tipsView;
    this.titleView = titleView;
    // Needs this.listLayout already assigned. Registering it makes the list's rebind requests
    // travel through this binding.
    setContainedBinding(this.listLayout);
  }
}
