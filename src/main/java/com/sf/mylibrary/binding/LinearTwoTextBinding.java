package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the layout_bottom_two_3 layout that the screens read. A subclass passes them in the order
 * rootLayout, tvCancel, tvConfirm.
 */
public abstract class LinearTwoTextBinding extends BottomTwoBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected LinearTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount, tvCancel, tvConfirm, tvCancel, tvConfirm);
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
