/*
 * Keeps typed references to a screen with two lists, each paired with its own empty-state text,
 * plus a title bar. The subclass's constructor supplies the five views once, and they stay fixed
 * in final fields for the binding's life.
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
 * primaryEmptyView, primaryRecyclerView, secondaryEmptyView, secondaryRecyclerView, titleView.
 */
public abstract class ActivityCourierToConfirmedBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryEmptyView;

  @NonNull
  public final RecyclerView primaryRecyclerView;

  @NonNull
  public final TextView secondaryEmptyView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final TabBarView titleView;

  /**
   * The subclass must pass views in this parameter order. Both empty views are TextView and both
   * lists are RecyclerView, so a swapped pair would compile and run with the wrong views.
   */
  protected ActivityCourierToConfirmedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryEmptyView, RecyclerView primaryRecyclerView, TextView secondaryEmptyView,
      RecyclerView secondaryRecyclerView, TabBarView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryEmptyView = primaryEmptyView;
    this.primaryRecyclerView = primaryRecyclerView;
    this.secondaryEmptyView = secondaryEmptyView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.titleView = titleView;
  }
}
