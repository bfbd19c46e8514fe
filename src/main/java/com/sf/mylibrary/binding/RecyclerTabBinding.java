package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_custom_send_time layout that the screens read. A subclass passes them in the order
 * itemView, recyclerView, tabBar.
 */
public abstract class RecyclerTabBinding extends ViewDataBinding {
  @NonNull
  public final CustomItemView itemView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabBarView tabBar;

  protected RecyclerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemView itemView, RecyclerView recyclerView, TabBarView tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.recyclerView = recyclerView;
    this.tabBar = tabBar;
  }
}
