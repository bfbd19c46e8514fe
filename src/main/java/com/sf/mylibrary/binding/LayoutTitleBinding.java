/*
 * Abstract binding for the title bar layout. It holds the icon, the container, the back and side
 * buttons with their texts, the title texts, a tab bar and a hint, each in a final public field. A
 * subclass looks the views up and passes them in, and the constructor only stores them.
 * WaybillDetailBindingImpl keeps one of these as its title include and runs it through
 * LayoutTitleBinding.executeBindingsOn.
 */
package com.sf.mylibrary.binding;

import com.sf.business.utils.view.TabBarView;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 标题栏布局绑定基类
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabBarView headerBar;

  @NonNull
  public final TextView tvHint;

  /**
   * Fourteen views come in, and each is stored under its own name except titleView, which fills
   * tvHeaderTitle; a subclass must keep titleView and textView in these positions.
   */
  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RelativeLayout container, TextView titleView, TextView textView,
      TextView btnBack, LinearLayout buttonLayout, TextView leftButton, TextView leftText,
      TextView rightButton, TextView rightText, TextView backView, TextView titleText,
      TabBarView headerBar, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.textView = textView;
    this.btnBack = btnBack;
    this.tvHeaderTitle = titleView;
    this.buttonLayout = buttonLayout;
    this.leftButton = leftButton;
    this.leftText = leftText;
    this.rightButton = rightButton;
    this.rightText = rightText;
    this.backView = backView;
    this.titleText = titleText;
    this.headerBar = headerBar;
    this.tvHint = tvHint;
  }
}
