package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_yb_use_record layout that the screens read. A subclass passes them in the order
 * contentText, tabBar, titleBarBinding.
 */
public abstract class TitleBarContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TabBarView tabBar;

  @NonNull
  public final RefreshListBinding titleBarBinding;

  protected TitleBarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TabBarView tabBar, RefreshListBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.tabBar = tabBar;
    this.titleBarBinding = titleBarBinding;
    setContainedBinding(this.titleBarBinding);
  }
}
