/*
 * Holds the views of a four-entry check layout for subclasses: four CustomCheckItemView entries,
 * each with an ImageView icon and a RelativeLayout panel, plus three TextViews, a LinearLayout
 * content area and a confirm Button. The constructor hands the binding component, root and local
 * field count to ViewDataBinding. It then copies each view argument into the final field of the
 * same name, so a subclass only has to supply the views in parameter order.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomCheckItemView;

public abstract class CheckItemsBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CustomCheckItemView checkItemOne;

  @NonNull
  public final CustomCheckItemView checkItemTwo;

  @NonNull
  public final CustomCheckItemView checkItemThree;

  @NonNull
  public final CustomCheckItemView checkItemFour;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout panelOne;

  @NonNull
  public final RelativeLayout panelTwo;

  @NonNull
  public final RelativeLayout panelThree;

  @NonNull
  public final RelativeLayout panelFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Parameters are grouped by widget type rather than by position on screen, so a subclass passing
   * views from a slot array must follow this list, not its slot numbers. The LinearLayout rootView
   * sits between panelFour and textOne, so the three TextViews come last; shifting an argument by
   * one puts a view into a neighbouring field of the same type without any error.
   */
  protected CheckItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, CustomCheckItemView checkItemOne, CustomCheckItemView checkItemTwo,
      CustomCheckItemView checkItemThree, CustomCheckItemView checkItemFour, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, ImageView iconFour, LinearLayout contentLayout,
      RelativeLayout panelOne, RelativeLayout panelTwo, RelativeLayout panelThree,
      RelativeLayout panelFour, LinearLayout rootView, TextView textOne, TextView textTwo,
      TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.checkItemOne = checkItemOne;
    this.checkItemTwo = checkItemTwo;
    this.checkItemThree = checkItemThree;
    this.checkItemFour = checkItemFour;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.contentLayout = contentLayout;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
}
