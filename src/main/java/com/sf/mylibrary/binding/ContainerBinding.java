package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_bank_card_item layout that the screens read. A subclass passes them in the order
 * ivBankIcon, rlDelete, rootLayout, tvCardNum.
 */
public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBankIcon, RelativeLayout rlDelete, RelativeLayout rootLayout, TextView tvCardNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
