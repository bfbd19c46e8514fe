/*
 * Abstract binding for a layout with an icon, a container, a title row and several text views.
 * Each view is stored in a final public field, set by the constructor from views a subclass has
 * looked up. The parameter order differs from the field order, so a subclass has to match
 * parameters, not fields.
 */
package com.sf.mylibrary.binding;

import android.widget.LinearLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 布局绑定基类，持有布局中的控件引用
 */
public abstract class IconRelativeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * titleView is the third argument and comes before textView, so swapping the two would put each
   * label in the other's field.
   */
  protected IconRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RelativeLayout container, TextView titleView, TextView textView,
      TextView closeButton, LinearLayout titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.textView = textView;
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }
}
