/*
 * Exposes a form layout's views to subclasses: two EditText inputs, an icon, a content
 * LinearLayout, a TabBarView, a title and an included ConfirmBindingBase toolbar.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

public abstract class FormBinding2 extends ViewDataBinding {
  @NonNull
  public final ConfirmBindingBase includedToolbar;

  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputSecond;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabBarView tabBar;

  @NonNull
  public final TextView titleText;

  /**
   * imageBack sits between imageIcon and contentLayout in the parameter list, so subclasses must
   * pass it in that position.
   */
  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmBindingBase includedToolbar, EditText inputFirst, EditText inputSecond,
      ImageView imageIcon, ImageView imageBack, LinearLayout contentLayout, TabBarView tabBar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // Marks this binding as the container of the included toolbar binding; it must follow the
    // assignment because it reads the field.
    setContainedBinding(this.includedToolbar);
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.imageIcon = imageIcon;
    this.contentLayout = contentLayout;
    this.tabBar = tabBar;
    this.titleText = titleText;
  }
}
