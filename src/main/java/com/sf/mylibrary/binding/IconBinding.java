/*
 * Holds typed references to a bottom operation bar's container and its five text views. A subclass
 * maps the views and passes them to the protected constructor, which copies each into the public
 * final field of the same name.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_transfer_bottom_operation layout that the screens read. A subclass passes them in the order
 * container, tvBatchConnect, tvBatchReturn, tvBatchSendBack, tvSelectedCount, tvBatchHandover.
 */
public abstract class IconBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The five TextView parameters share a type, so a subclass must keep the declared order; a swap
   * still compiles and leaves the field referring to the wrong view.
   */
  @NonNull
  public final TextView tvBatchConnect;

  @NonNull
  public final TextView tvBatchReturn;

  @NonNull
  public final TextView tvBatchSendBack;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvBatchHandover;

  protected IconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView tvBatchConnect, TextView tvBatchReturn,
      TextView tvBatchSendBack, TextView tvSelectedCount, TextView tvBatchHandover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvBatchConnect = tvBatchConnect;
    this.tvBatchReturn = tvBatchReturn;
    this.tvBatchSendBack = tvBatchSendBack;
    this.tvSelectedCount = tvSelectedCount;
    this.tvBatchHandover = tvBatchHandover;
  }
}
