package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_simple_select_item layout that the screens read. A subclass passes them in the order
 * listView, contentBinding.
 */
public abstract class DialogListBindingBase extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final IconRelativeBinding contentBinding;

  protected DialogListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, IconRelativeBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.contentBinding = contentBinding;
    setContainedBinding(this.contentBinding);
  }
}
