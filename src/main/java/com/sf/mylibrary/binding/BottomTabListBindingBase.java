package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the dialog_express_list_select layout that the screens read. A subclass passes them in the order
 * recyclerContent, recyclerList, tabBar.
 */
public abstract class BottomTabListBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearTwoTextBinding recyclerContent;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TabBarView tabBar;

  protected BottomTabListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearTwoTextBinding recyclerContent, RecyclerView recyclerList, TabBarView tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContent = recyclerContent;
    this.recyclerList = recyclerList;
    this.tabBar = tabBar;
    setContainedBinding(this.recyclerContent);
  }
}
