package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomButtonView;

/**
 * Views of the dialog_dispatch_bottom_operation layout that the screens read. A subclass passes them in the order
 * cbvButton, tvSecond, tvFirst.
 */
public abstract class ButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonView cbvButton;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvFirst;

  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonView cbvButton, TextView tvSecond, TextView tvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbvButton = cbvButton;
    this.tvSecond = tvSecond;
    this.tvFirst = tvFirst;
  }
}
