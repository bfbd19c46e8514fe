package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

/**
 * Views of the adapter_clerk_management_item layout that the screens read. A subclass passes them in the order
 * callButton, deleteButton, nameText, phoneText, swipeLayout.
 */
public abstract class SwipeItemBinding5 extends ViewDataBinding {
  @NonNull
  public final TextView callButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final SwipeLayout swipeLayout;

  protected SwipeItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callButton, TextView deleteButton, TextView nameText, TextView phoneText,
      SwipeLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.deleteButton = deleteButton;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.swipeLayout = swipeLayout;
  }
}
