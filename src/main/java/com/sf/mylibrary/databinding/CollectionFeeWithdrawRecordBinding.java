/*
 * Holds the withdraw record screen's title bar, amount and time text views, and layoutList, the
 * binding of an included list layout. All are set once in the protected constructor.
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
 * layoutList, titleView, tvAmount, tvTime.
 */
public abstract class CollectionFeeWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final RefreshListBinding layoutList;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  protected CollectionFeeWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListBinding layoutList, TabBarView titleView, TextView tvAmount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    this.titleView = titleView;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    // This comes after the assignments because it reads this.layoutList. It makes this binding the
    // container of the list binding.
    setContainedBinding(this.layoutList);
  }
}
