package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the layout_refresh_list layout that the screens read. A subclass passes them in the order
 * recyclerView, refreshLayout, textView, emptyView, loadingView.
 */
public abstract class LayoutRefreshListBinding extends RefreshListBinding {
  protected LayoutRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView textView,
      TextView emptyView, TextView loadingView) {
    super(_bindingComponent, _root, _localFieldCount, recyclerView, refreshLayout, textView, emptyView, loadingView);
  }
}
