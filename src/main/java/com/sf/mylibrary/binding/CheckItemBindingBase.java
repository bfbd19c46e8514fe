package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.CustomCheckItemView;

/**
 * Views of the adapter_user_label_item layout that the screens read. A subclass passes them in the order
 * labelItem, line.
 */
public abstract class CheckItemBindingBase extends CheckItemViewBaseBinding {
  protected CheckItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCheckItemView labelItem, View line) {
    super(_bindingComponent, _root, _localFieldCount, labelItem, line);
  }
}
