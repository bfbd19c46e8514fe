package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_courier_binding layout that the screens read. A subclass passes them in the order
 * recyclerView, tabBarView.
 */
public abstract class RecyclerSearchBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabBarView tabBarView;

  protected RecyclerSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TabBarView tabBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabBarView = tabBarView;
  }
}
