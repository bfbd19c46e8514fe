package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_commission_abnormal_item layout that the screens read. A subclass passes them in the order
 * container, labelOne, labelThree, labelTwo.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView labelOne, TextView labelThree, TextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
  }
}
