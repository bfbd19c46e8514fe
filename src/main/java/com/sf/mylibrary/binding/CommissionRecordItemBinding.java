package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_commission_record_item layout that the screens read. A subclass passes them in the order
 * container, dateText, incomeText, manualText, sendText.
 */
public abstract class CommissionRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView manualText;

  @NonNull
  public final TextView sendText;

  protected CommissionRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView dateText, TextView incomeText, TextView manualText,
      TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dateText = dateText;
    this.incomeText = incomeText;
    this.manualText = manualText;
    this.sendText = sendText;
  }
}
