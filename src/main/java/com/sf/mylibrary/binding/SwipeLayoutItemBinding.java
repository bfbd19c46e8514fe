/*
 * Holds the views of a swipeable list row as public final fields so screen code can reach them
 * directly. A subclass builds it by passing its views to the constructor, which sets up
 * ViewDataBinding first and then stores the views it exposes.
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

public abstract class SwipeLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Views of the same type, such as the two RelativeLayouts or the four TextViews, are told apart
   * only by their position in this list, so a subclass that swaps two of them still compiles but
   * binds the wrong view.
   */
  protected SwipeLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView mipmapIcon, LinearLayout contentLayout,
      RelativeLayout leftLayout, RelativeLayout rightLayout, SwipeLayout swipeLayout,
      TextView mipmapText4, TextView titleText, TextView subtitleText, TextView mipmapText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
