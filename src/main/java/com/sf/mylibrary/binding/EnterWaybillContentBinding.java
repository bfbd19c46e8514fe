/*
 * Abstract binding base that exposes the views of the enter-waybill content layout as public final
 * fields: one ImageView and four TextViews, set once in the protected constructor.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_enter_waybill_content_view layout that the screens read. A subclass passes them in the order
 * expressIcon, phoneText, receiverText, takeCodeText, waybillText.
 */
public abstract class EnterWaybillContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expressIcon;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView receiverText;

  @NonNull
  public final TextView takeCodeText;

  @NonNull
  public final TextView waybillText;

  /**
   * The four TextView parameters are interchangeable to the compiler, so a subclass must pass the
   * phone, receiver, take-code and waybill views in exactly this order.
   */
  protected EnterWaybillContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expressIcon, TextView phoneText, TextView receiverText, TextView takeCodeText,
      TextView waybillText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressIcon = expressIcon;
    this.phoneText = phoneText;
    this.receiverText = receiverText;
    this.takeCodeText = takeCodeText;
    this.waybillText = waybillText;
  }
}
