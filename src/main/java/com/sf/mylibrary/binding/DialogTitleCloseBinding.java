package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the dialog_title_close layout that the screens read. A subclass passes them in the order
 * iconView, container, titleView, textView, closeButton, titleLayout, titleText, ivClose, tvTitle.
 */
public abstract class DialogTitleCloseBinding extends IconRelativeBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  protected DialogTitleCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RelativeLayout container, TextView titleView, TextView textView,
      TextView closeButton, LinearLayout titleLayout, TextView titleText, ImageView ivClose,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount, iconView, container, titleView, textView, closeButton, titleLayout, titleText);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }
}
