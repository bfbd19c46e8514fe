/*
 * Holds two ImageViews of a layout for subclasses, storing imageLeft as iconOne and imageRight as
 * iconTwo.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  protected TwoImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = imageLeft;
    this.iconTwo = imageRight;
  }
}
