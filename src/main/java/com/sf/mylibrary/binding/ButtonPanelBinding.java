/*
 * Exposes six views of a printing-setting screen layout as fields, taken from the ten views a
 * subclass passes to its constructor.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_pickup_code_printing_setting layout that the screens read. A subclass passes them in the order
 * cancelButton, confirmButton, guideline33, iconView, linearLayout2, itemFirst, itemSecond, tabBar,
 * tvName, tvPrompt.
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CustomItemView itemFirst;

  @NonNull
  public final CustomItemView itemSecond;

  @NonNull
  public final TabBarView tabBar;

  /**
   * A subclass must pass all ten views in order, but guideline33, linearLayout2, tvName and
   * tvPrompt are only received and never stored, so no field reaches them. Among the stored views,
   * the two buttons and the two item views are same-typed pairs, and their order decides which
   * field gets which view.
   */
  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, Guideline guideline33, ImageView iconView,
      LinearLayout linearLayout2, CustomItemView itemFirst, CustomItemView itemSecond,
      TabBarView tabBar, TextView tvName, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.iconView = iconView;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.tabBar = tabBar;
  }
}
