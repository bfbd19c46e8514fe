/*
 * Holds a RecyclerView, a SmartRefreshLayout and three TextViews, among them empty and loading
 * labels, as public final references. Other bindings here include this layout and reach it through
 * a RefreshListBinding field. A subclass supplies the views through the protected constructor.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView loadingView;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView textView,
      TextView emptyView, TextView loadingView) {
    // No field is assigned until the base binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
  }
}
