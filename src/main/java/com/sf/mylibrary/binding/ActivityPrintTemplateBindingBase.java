/*
 * Keeps a print template chooser's views as public final fields: a confirm button, a title bar,
 * and three pairs of image views for the 4030, 5030 and 6040 sizes, each pair made of an item
 * image and a print image. A subclass passes thirteen views in the documented order, and the
 * constructor stores the ones kept as fields.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_print_template layout that the screens read. A subclass passes them in the order
 * btnConfirm, guideline34, guideline35, itemSize4030, itemSize5030, itemSize6040, ivPrint4030,
 * ivPrint5030, ivPrint6040, tabBarView, textView12, textView13, textView14.
 */
public abstract class ActivityPrintTemplateBindingBase extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView itemSize4030;

  @NonNull
  public final ImageView itemSize5030;

  @NonNull
  public final ImageView itemSize6040;

  @NonNull
  public final ImageView ivPrint4030;

  @NonNull
  public final ImageView ivPrint5030;

  @NonNull
  public final ImageView ivPrint6040;

  @NonNull
  public final TabBarView tabBarView;

  /**
   * The six size image parameters are all ImageView and sit next to each other, so mixing up 4030,
   * 5030 and 6040 still compiles and only shows as the wrong size image.
   */
  protected ActivityPrintTemplateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Guideline guideline34, Guideline guideline35, ImageView itemSize4030,
      ImageView itemSize5030, ImageView itemSize6040, ImageView ivPrint4030, ImageView ivPrint5030,
      ImageView ivPrint6040, TabBarView tabBarView, TextView textView12, TextView textView13,
      TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.itemSize4030 = itemSize4030;
    this.itemSize5030 = itemSize5030;
    this.itemSize6040 = itemSize6040;
    this.ivPrint4030 = ivPrint4030;
    this.ivPrint5030 = ivPrint5030;
    this.ivPrint6040 = ivPrint6040;
    this.tabBarView = tabBarView;
  }
}
