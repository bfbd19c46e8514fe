package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_bank_card layout that the screens read. A subclass passes them in the order
 * listView, tabBarView.
 */
public abstract class ListTabBinding5 extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final TabBarView tabBarView;

  protected ListTabBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, TabBarView tabBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tabBarView = tabBarView;
  }
}
