/*
 * Holds five views of a form screen as public final fields set once by a subclass constructor: two
 * buttons, an input field, a tab bar and a title. It registers no contained bindings, since none
 * of its fields is a binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_modify_user_account layout that the screens read. A subclass passes them in the order
 * cancelButton, confirmButton, inputEdit, tabBarView, titleText.
 */
public abstract class FormButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TabBarView tabBarView;

  @NonNull
  public final TextView titleText;

  protected FormButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, EditText inputEdit, TabBarView tabBarView,
      TextView titleText) {
    // The fields are assigned right after the base constructor, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.inputEdit = inputEdit;
    this.tabBarView = tabBarView;
    this.titleText = titleText;
  }
}
