package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for an icon and a label inside a LinearLayout container.
 */
public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  /**
   * image becomes icon, linearLayout becomes container and texView becomes label.
   */
  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout linearLayout, TextView texView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = image;
    this.container = linearLayout;
    this.label = texView;
  }
}
