package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Header with three images, two relative layouts, a linear layout and two texts.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final RelativeLayout layoutFirst;
    @NonNull
    public final RelativeLayout layoutSecond;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
  /**
   * Every argument goes into a final field. The subclass must pass the views in this order, since
   * same-typed ones swapped would still compile.
   */
  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView imageFirst, ImageView imageSecond, ImageView imageThird, RelativeLayout layoutFirst
    , RelativeLayout layoutSecond, LinearLayout linearLayout, TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.linearLayout = linearLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

}
