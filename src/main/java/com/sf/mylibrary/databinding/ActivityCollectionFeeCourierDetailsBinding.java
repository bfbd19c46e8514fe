/*
 * Keeps a TabBarView, a TextView and an included RefreshListBinding as public final fields. It
 * registers the included binding with this one as its parent.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.RefreshListBinding;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * listLayout, titleView, tvTotal.
 */
public abstract class ActivityCollectionFeeCourierDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RefreshListBinding listLayout;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvTotal;

  protected ActivityCollectionFeeCourierDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListBinding listLayout, TabBarView titleView, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.titleView = titleView;
    this.tvTotal = tvTotal;
    // Runs after listLayout is set. The included binding then routes its rebinds through this
    // parent.
    setContainedBinding(this.listLayout);
  }
}
