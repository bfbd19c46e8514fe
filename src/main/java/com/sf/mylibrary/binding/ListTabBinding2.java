package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_collection_fee layout that the screens read. A subclass passes them in the order
 * container, recyclerView, tabBar, tvCanWithdrawAmount, emptyText (the tvSelect filter entry), tvTime.
 */
public abstract class ListTabBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabBarView tabBar;

  @NonNull
  public final TextView emptyText;

  protected ListTabBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, TabBarView tabBar,
      TextView tvCanWithdrawAmount, TextView emptyText, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.tabBar = tabBar;
    this.emptyText = emptyText;
  }
}
