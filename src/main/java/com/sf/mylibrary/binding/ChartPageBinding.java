/*
 * Exposes ten views of a business statistics page as public fields: a bar chart, a progress view,
 * a recycler list, a selection area and text fields for the date range and quantities. A subclass
 * locates the views and passes them to the constructor, which stores each one without change.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.sf.business.utils.view.RoundProgressBar;

/**
 * Views of the fragment_business_statistics layout that the screens read. A subclass passes them in the order
 * chart, emptyView, progressView, recyclerView, rlSelect, tvDateRange, tvFailQuantity,
 * tvInputQuantity, tvOutQuantity, tvPendingQuantity.
 */
public abstract class ChartPageBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RoundProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvFailQuantity;

  @NonNull
  public final EditText tvInputQuantity;

  @NonNull
  public final TextView tvOutQuantity;

  @NonNull
  public final TextView tvPendingQuantity;

  /**
   * The ten views must arrive in this order. tvFailQuantity, tvOutQuantity and tvPendingQuantity
   * are all TextViews, so mixing them up would still compile but put each view under the wrong
   * field. tvInputQuantity is an EditText, not a TextView.
   */
  protected ChartPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chart, TextView emptyView, RoundProgressBar progressView, RecyclerView recyclerView,
      RelativeLayout rlSelect, TextView tvDateRange, TextView tvFailQuantity,
      EditText tvInputQuantity, TextView tvOutQuantity, TextView tvPendingQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.emptyView = emptyView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.rlSelect = rlSelect;
    this.tvDateRange = tvDateRange;
    this.tvFailQuantity = tvFailQuantity;
    this.tvInputQuantity = tvInputQuantity;
    this.tvOutQuantity = tvOutQuantity;
    this.tvPendingQuantity = tvPendingQuantity;
  }
}
