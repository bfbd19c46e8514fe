/*
 * Abstract binding for a linear layout with two texts, an edit field and a row of action buttons,
 * each kept in a final public field. A subclass finds the views and passes them in constructor
 * order. Each argument is stored under the field of the same name, and nothing else happens here.
 */
package com.sf.mylibrary.binding;

import android.widget.EditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 布局绑定基类，持有布局中的控件引用
 */

 
public abstract class LinearTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText editButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView printButton;

  /**
   * Twelve views are expected in this order: the container, the two texts, the left, right,
   * delete, save and confirm buttons, the edit field, the action row, then the add and print
   * buttons.
   */
  protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView textOne, TextView textTwo, TextView leftButton,
      TextView rightButton, TextView deleteButton, TextView saveButton, TextView confirmButton,
      EditText editButton, LinearLayout actionLayout, TextView addButton, TextView printButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
    this.confirmButton = confirmButton;
    this.editButton = editButton;
    this.actionLayout = actionLayout;
    this.addButton = addButton;
    this.printButton = printButton;
  }
}
