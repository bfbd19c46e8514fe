package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_title_blue layout that the screens read. A subclass passes them in the order
 * ivBack, containerLayout, tvTitle.
 */
public abstract class IconLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView tvTitle;

  protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout containerLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.containerLayout = containerLayout;
    this.tvTitle = tvTitle;
  }
}
