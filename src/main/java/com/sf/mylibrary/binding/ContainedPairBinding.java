package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_sms_send_record layout that the screens read. A subclass passes them in the order
 * headerBar, itemHeader, tvHint.
 */
public abstract class ContainedPairBinding extends ViewDataBinding {
  @NonNull
  public final RefreshListBinding headerBar;

  @NonNull
  public final IconLabelBinding itemHeader;

  @NonNull
  public final TextView tvHint;

  protected ContainedPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListBinding headerBar, IconLabelBinding itemHeader, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.itemHeader = itemHeader;
    this.tvHint = tvHint;
    setContainedBinding(this.headerBar);
    setContainedBinding(this.itemHeader);
  }
}
