/*
 * Keeps a LinearLayout container and three TextViews of a layout in final fields for subclasses.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Field order differs from screen position: textViewLeft becomes textOne, textViewRight becomes
   * textTwo and textViewCenter becomes textThree.
   */
  protected ThreeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView textViewLeft, TextView textViewRight,
      TextView textViewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textOne = textViewLeft;
    this.textTwo = textViewRight;
    this.textThree = textViewCenter;
  }
}
