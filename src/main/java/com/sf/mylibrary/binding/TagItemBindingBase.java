package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_custom_operation_tag layout that the screens read. A subclass passes them in the order
 * ivDelete, rootLayout, tvTag.
 */
public abstract class TagItemBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  protected TagItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, RelativeLayout rootLayout, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
