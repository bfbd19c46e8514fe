/*
 * Gives the views of one statistics list row as typed public final fields, filled once by a
 * subclass through the protected constructor after it inflates the row. Because the references are
 * held, a list adapter can update a recycled row's name, quantities, progress bar and detail view
 * without calling findViewById.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_business_statistics_item layout that the screens read. A subclass passes them in the order
 * detailView, progressBar, tvFailQuantity, tvInputQuantity, tvName, tvOutQuantity,
 * tvPendingQuantity, tvProcessed.
 */
public abstract class AbstractNumStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvFailQuantity;

  /**
   * Typed as EditText, unlike the other quantity views, so getText on it returns an Editable
   * rather than plain text.
   */
  @NonNull
  public final EditText tvInputQuantity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutQuantity;

  @NonNull
  public final TextView tvPendingQuantity;

  @NonNull
  public final TextView tvProcessed;

  protected AbstractNumStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailView, ProgressBar progressBar, TextView tvFailQuantity,
      EditText tvInputQuantity, TextView tvName, TextView tvOutQuantity, TextView tvPendingQuantity,
      TextView tvProcessed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
    this.progressBar = progressBar;
    this.tvFailQuantity = tvFailQuantity;
    this.tvInputQuantity = tvInputQuantity;
    this.tvName = tvName;
    this.tvOutQuantity = tvOutQuantity;
    this.tvPendingQuantity = tvPendingQuantity;
    this.tvProcessed = tvProcessed;
  }
}
