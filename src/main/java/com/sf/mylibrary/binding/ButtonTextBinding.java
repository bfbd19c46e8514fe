package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomButtonView;

/**
 * Views of the dialog_dispatch_bottom_operation layout that the screens read. A subclass passes them in the order
 * cbvButton, tvFirst, tvSecond.
 */
public abstract class ButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonView cbvButton;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonView cbvButton, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbvButton = cbvButton;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
