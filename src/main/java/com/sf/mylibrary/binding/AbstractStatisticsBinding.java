/*
 * Exposes the views of a statistics details screen as public final fields: a list, a round
 * progress view, the title bar, four quantity texts and an empty-state text. A subclass binds the
 * layout and passes the views in the documented order, and the constructor only stores them.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.RoundProgressBar;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_business_statistics_details layout that the screens read. A subclass passes them in the order
 * recyclerView, progressView, titleView, tvFailQuantity, tvOutQuantity, tvPendingQuantity,
 * tvInputQuantity, emptyView.
 */
public abstract class AbstractStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundProgressBar progressView;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvFailQuantity;

  @NonNull
  public final TextView tvOutQuantity;

  @NonNull
  public final TextView tvPendingQuantity;

  @NonNull
  public final TextView tvInputQuantity;

  @NonNull
  public final TextView emptyView;

  /**
   * A subclass must pass the views in this exact order; the four quantity texts and emptyView
   * share the TextView type, so swapping two of them still compiles and only shows up as wrong
   * numbers on screen.
   */
  protected AbstractStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RoundProgressBar progressView, TabBarView titleView,
      TextView tvFailQuantity, TextView tvOutQuantity, TextView tvPendingQuantity,
      TextView tvInputQuantity, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.progressView = progressView;
    this.titleView = titleView;
    this.tvFailQuantity = tvFailQuantity;
    this.tvOutQuantity = tvOutQuantity;
    this.tvPendingQuantity = tvPendingQuantity;
    this.tvInputQuantity = tvInputQuantity;
    this.emptyView = emptyView;
  }
}
