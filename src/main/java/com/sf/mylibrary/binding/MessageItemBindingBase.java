/*
 * Holds final references to five views of a list row with edit and delete actions, so callers can
 * reach them without looking them up again. A subclass finds the views and hands them to the
 * constructor. The constructor passes the component, root and local field count on to
 * ViewDataBinding before storing the views.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_check_item layout that the screens read. A subclass passes them in the order
 * checkView, actionLayout, editButton, deleteButton, contentText.
 */
public abstract class MessageItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView checkView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView contentText;

  protected MessageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkView, LinearLayout actionLayout, TextView editButton, TextView deleteButton,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.actionLayout = actionLayout;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.contentText = contentText;
  }
}
