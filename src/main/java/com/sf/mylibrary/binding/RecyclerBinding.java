package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_take_picture_sign layout that the screens read. A subclass passes them in the order
 * emptyText, navBar, recyclerView, tabBar.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LayoutTitleBinding navBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabBarView tabBar;

  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, LayoutTitleBinding navBar, RecyclerView recyclerView, TabBarView tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
    this.tabBar = tabBar;
    setContainedBinding(this.navBar);
  }
}
