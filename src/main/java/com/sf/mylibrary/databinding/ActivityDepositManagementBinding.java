/*
 * Exposes the views of a deposit management screen: an amount label, a list with its empty-state
 * text, a title bar and a withdraw button. A subclass passes all five into the constructor. The
 * constructor assigns each to a final field after the parent has recorded the root and binding
 * component.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * amountText, emptyView, recyclerView, titleBar, withdrawButton.
 */
public abstract class ActivityDepositManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabBarView titleBar;

  @NonNull
  public final TextView withdrawButton;

  protected ActivityDepositManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView emptyView, RecyclerView recyclerView, TabBarView titleBar,
      TextView withdrawButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.withdrawButton = withdrawButton;
  }
}
