/*
 * Gives code typed access to six views of one layout. A concrete subclass finds the views and
 * passes them to the protected constructor, which initializes ViewDataBinding and then stores them
 * in public final fields that are not reassigned.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_transfer_connection layout that the screens read. A subclass passes them in the order
 * editButton, expressIcon, deleteButton, indexText, phoneText, mailnoText.
 */
public abstract class WaybillItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView expressIcon;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView mailnoText;

  /**
   * Three ImageView parameters and then three TextView parameters come in a row. Swapping two of
   * the same type still compiles, so the subclass must follow the declared order.
   */
  protected WaybillItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editButton, ImageView expressIcon, ImageView deleteButton, TextView indexText,
      TextView phoneText, TextView mailnoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.expressIcon = expressIcon;
    this.deleteButton = deleteButton;
    this.indexText = indexText;
    this.phoneText = phoneText;
    this.mailnoText = mailnoText;
  }
}
