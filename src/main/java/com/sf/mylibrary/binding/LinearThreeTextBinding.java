package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_notice_account_details_item layout that the screens read. A subclass passes them in the order
 * rootLayout, secondTextView, thirdTextView, firstTextView.
 */
public abstract class LinearThreeTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView firstTextView;

  protected LinearThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView secondTextView, TextView thirdTextView,
      TextView firstTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.firstTextView = firstTextView;
  }
}
