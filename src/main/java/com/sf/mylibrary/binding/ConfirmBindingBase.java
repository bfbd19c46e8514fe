package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_bottom_one layout that the screens read. A subclass passes them in the order
 * layout, tvConfirm.
 */
public abstract class ConfirmBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvConfirm;

  protected ConfirmBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvConfirm = tvConfirm;
  }
}
