package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_about_new layout that the screens read. A subclass passes them in the order
 * tabBarView, customItemView, titleView.
 */
public abstract class CustomItemBinding extends ViewDataBinding {
  @NonNull
  public final TabBarView tabBarView;

  @NonNull
  public final CustomItemView customItemView;

  @NonNull
  public final TextView titleView;

  protected CustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabBarView tabBarView, CustomItemView customItemView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBarView = tabBarView;
    this.customItemView = customItemView;
    this.titleView = titleView;
  }
}
