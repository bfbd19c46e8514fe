/*
 * Exposes an image and two texts of a layout to subclasses.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * image is stored as icon, textViewLeft as textOne and textViewRight as textTwo; viewLeftLine
   * still has to be passed in its position.
   */
  protected ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View viewLeftLine, TextView textViewLeft, TextView textViewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = image;
    this.textOne = textViewLeft;
    this.textTwo = textViewRight;
  }
}
