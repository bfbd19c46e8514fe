/*
 * Holds six views of a layout as public final fields for screens to read; a concrete binding finds
 * them and hands them up through the protected constructor. ViewDataBinding receives the binding
 * component, root view and observed-field count first, and each field is then set once.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_collection_fee_details_item layout that the screens read. A subclass passes them in the order
 * amountText, appealButton, appealLayout, avatarImage, nameText, phoneText.
 */
public abstract class CollectionFeeDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView appealButton;

  @NonNull
  public final LinearLayout appealLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  protected CollectionFeeDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView appealButton, LinearLayout appealLayout, ImageView avatarImage,
      TextView nameText, TextView phoneText) {
    // The base constructor runs before any field below is assigned, so anything it calls still
    // sees these fields as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.appealButton = appealButton;
    this.appealLayout = appealLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }
}
