package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.ScrollWebView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_web layout that the screens read. A subclass passes them in the order
 * includeBinding, scrollWebView, tabBarView.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmBindingBase includeBinding;

  @NonNull
  public final ScrollWebView scrollWebView;

  @NonNull
  public final TabBarView tabBarView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmBindingBase includeBinding, ScrollWebView scrollWebView, TabBarView tabBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBinding = includeBinding;
    this.scrollWebView = scrollWebView;
    this.tabBarView = tabBarView;
    setContainedBinding(this.includeBinding);
  }
}
