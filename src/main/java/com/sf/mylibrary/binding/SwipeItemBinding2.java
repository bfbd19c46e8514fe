/*
 * Holds the eight views of the adapter_upper_lower_levels_network_item layout, including its
 * SwipeLayout, as public final fields. A subclass finds them and passes them in the listed order.
 * The constructor sets up ViewDataBinding with the component, root and local field count, then
 * stores each view unchanged. No rebind logic lives here.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

/**
 * Views of the adapter_upper_lower_levels_network_item layout that the screens read. A subclass passes them in the order
 * ivLeft, ivRight, llContent, rlLeft, rlRight, swipeLayout, tvFirst, tvSecond.
 */
public abstract class SwipeItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * ivLeft and ivRight share a type, as do rlLeft and rlRight, so swapping either pair still
   * compiles but stores the wrong view.
   */
  protected SwipeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, LinearLayout llContent, RelativeLayout rlLeft,
      RelativeLayout rlRight, SwipeLayout swipeLayout, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llContent = llContent;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.swipeLayout = swipeLayout;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
