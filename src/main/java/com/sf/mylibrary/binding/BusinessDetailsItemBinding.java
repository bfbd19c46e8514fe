/*
 * Holds eight views of a business statistics row so screens can reach them by field. A concrete
 * subclass finds the views and passes them in the constructor's argument order, and the class
 * stores each one unchanged. No data is bound here.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_business_statistics_details_item layout that the screens read. A subclass passes them in the order
 * backupsQuantityText, companyLogo, companyNameText, inputQuantityText, outQuantityText,
 * pendingQuantityText, processedProgress, processedText.
 */
public abstract class BusinessDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView backupsQuantityText;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final EditText inputQuantityText;

  @NonNull
  public final TextView outQuantityText;

  @NonNull
  public final TextView pendingQuantityText;

  @NonNull
  public final ProgressBar processedProgress;

  @NonNull
  public final TextView processedText;

  protected BusinessDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backupsQuantityText, ImageView companyLogo, TextView companyNameText,
      EditText inputQuantityText, TextView outQuantityText, TextView pendingQuantityText,
      ProgressBar processedProgress, TextView processedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupsQuantityText = backupsQuantityText;
    this.companyLogo = companyLogo;
    this.companyNameText = companyNameText;
    this.inputQuantityText = inputQuantityText;
    this.outQuantityText = outQuantityText;
    this.pendingQuantityText = pendingQuantityText;
    this.processedProgress = processedProgress;
    this.processedText = processedText;
  }
}
