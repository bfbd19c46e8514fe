package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_commission_record_details_item layout that the screens read. A subclass passes them in the order
 * rootLayout, valueText, subtitleText, titleText.
 */
public abstract class InfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView valueText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
