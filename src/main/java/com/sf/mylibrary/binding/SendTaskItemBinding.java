/*
 * Abstract holder for a send list row: an included content binding, a RelativeLayout button bar,
 * the row's LinearLayout and five text buttons. A subclass passes these in one constructor call.
 * The constructor stores them in final public fields and then registers the included binding as
 * contained by this one.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_send_list_manager layout that the screens read. A subclass passes them in the order
 * includeContent, buttonLayout, operationDottedLineView, rootLayout, cancelButton, cashPayButton,
 * detailButton, handoverButton, nonCashPayButton.
 */
public abstract class SendTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final SendTaskContentBindingBase includeContent;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cashPayButton;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final TextView handoverButton;

  @NonNull
  public final TextView nonCashPayButton;

  protected SendTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SendTaskContentBindingBase includeContent, RelativeLayout buttonLayout,
      View operationDottedLineView, LinearLayout rootLayout, TextView cancelButton,
      TextView cashPayButton, TextView detailButton, TextView handoverButton,
      TextView nonCashPayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = includeContent;
    this.buttonLayout = buttonLayout;
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.cashPayButton = cashPayButton;
    this.detailButton = detailButton;
    this.handoverButton = handoverButton;
    this.nonCashPayButton = nonCashPayButton;
    // Registers includeContent as a child of this binding, so rebind requests from it are routed
    // through this one. It must come after the field is assigned, because it reads the stored
    // field.
    setContainedBinding(this.includeContent);
  }
}
