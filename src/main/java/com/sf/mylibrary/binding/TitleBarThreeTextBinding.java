/*
 * Holds the typed views of a list screen with three text views and a tab bar, plus a nested
 * binding for an included layout. A subclass supplies every reference once through the protected
 * constructor. The fields are final and never change after construction.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_abnormal_out_warehosing layout that the screens read. A subclass passes them in the order
 * firstText, secondText, tabBar, thirdText, titleBarBinding.
 */
public abstract class TitleBarThreeTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TabBarView tabBar;

  @NonNull
  public final TextView thirdText;

  /**
   * A nested binding rather than a view. Its own views are reached through it.
   */
  @NonNull
  public final RefreshListBinding titleBarBinding;

  protected TitleBarThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TabBarView tabBar, TextView thirdText,
      RefreshListBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.tabBar = tabBar;
    this.thirdText = thirdText;
    this.titleBarBinding = titleBarBinding;
    // Registers the nested binding as contained in this one, so its rebinds run as part of this
    // binding's.
    setContainedBinding(this.titleBarBinding);
  }
}
