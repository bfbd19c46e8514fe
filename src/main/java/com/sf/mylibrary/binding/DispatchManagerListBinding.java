/*
 * Holds the views of one list item layout as public final fields that screens read directly. These
 * are two layouts, several action TextViews, a CustomButtonView and one included child binding. A
 * subclass constructor fills every field once, in the argument order listed on the class. The
 * included binding is registered as a contained child.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomButtonView;

/**
 * Views of the adapter_dispatch_manager_list layout that the screens read. A subclass passes them in the order
 * actionLayout, cashPayButton, collectButton, detailLayout, exceptionButton, info,
 * nonCashPayButton, outStockButton, photoOutStockButton, removeButton, smsButton.
 */
public abstract class DispatchManagerListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView cashPayButton;

  @NonNull
  public final TextView collectButton;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView exceptionButton;

  @NonNull
  public final DispatchTaskBinding info;

  @NonNull
  public final TextView nonCashPayButton;

  @NonNull
  public final TextView outStockButton;

  @NonNull
  public final TextView photoOutStockButton;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final CustomButtonView smsButton;

  /**
   * Nine parameters are TextView or LinearLayout, so a misordered subclass call still compiles and
   * puts views in the wrong fields. The order must follow the list on the class.
   */
  protected DispatchManagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, TextView cashPayButton, TextView collectButton,
      LinearLayout detailLayout, TextView exceptionButton, DispatchTaskBinding info,
      TextView nonCashPayButton, TextView outStockButton, TextView photoOutStockButton,
      TextView removeButton, CustomButtonView smsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.cashPayButton = cashPayButton;
    this.collectButton = collectButton;
    this.detailLayout = detailLayout;
    this.exceptionButton = exceptionButton;
    this.info = info;
    this.nonCashPayButton = nonCashPayButton;
    this.outStockButton = outStockButton;
    this.photoOutStockButton = photoOutStockButton;
    this.removeButton = removeButton;
    this.smsButton = smsButton;
    // Registers the included binding as a child of this binding, so it belongs to this parent
    // rather than standing alone.
    setContainedBinding(this.info);
  }
}
