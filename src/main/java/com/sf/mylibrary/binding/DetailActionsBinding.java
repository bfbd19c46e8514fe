/*
 * Abstract binding for a detail layout with four buttons, three images, paired linear and relative
 * layouts, and two text views. A subclass passes the views it has found into the protected
 * constructor. The constructor stores them in public final fields, so callers reach each view
 * directly instead of searching the view tree.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailActionsBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonFirst;
    @NonNull
    public final Button buttonSecond;
    @NonNull
    public final Button buttonThird;
    @NonNull
    public final Button buttonFourth;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final RelativeLayout relativeFirst;
    @NonNull
    public final RelativeLayout relativeSecond;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
  /**
   * Several parameters share a type, such as the four Buttons and the three ImageViews. A subclass
   * that passes them out of order still compiles but wires the fields to the wrong views, so the
   * argument order must match this signature.
   */
  protected DetailActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button buttonFirst, Button buttonSecond, Button buttonThird, Button buttonFourth, ImageView imageFirst
    , ImageView imageSecond, ImageView imageThird, LinearLayout layoutFirst, LinearLayout layoutSecond
    , RelativeLayout relativeFirst, RelativeLayout relativeSecond, NestedScrollView scrollView
    , LinearLayout layoutBottom, TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.buttonFourth = buttonFourth;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.relativeFirst = relativeFirst;
    this.relativeSecond = relativeSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

}
