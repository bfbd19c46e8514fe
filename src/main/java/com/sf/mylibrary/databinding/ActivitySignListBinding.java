package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.AbstractListPanelBinding;

/**
 * Views of the activity_sign_list layout that the screens read. A subclass passes them in the order
 * ivIcon, layoutContent, listView, tabBarView, tvTitle, tvEmpty, textView, ivSelectAll,
 * llSelectAll, titleView, tvCancel, tvConfirm, lvList.
 */
public abstract class ActivitySignListBinding extends AbstractListPanelBinding {
  @NonNull
  public final RecyclerView lvList;

  protected ActivitySignListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout layoutContent, ListView listView, TabBarView tabBarView,
      TextView tvTitle, TextView tvEmpty, TextView textView, ImageView ivSelectAll,
      LinearLayout llSelectAll, TabBarView titleView, TextView tvCancel, TextView tvConfirm,
      RecyclerView lvList) {
    super(_bindingComponent, _root, _localFieldCount, ivIcon, layoutContent, listView, tabBarView, tvTitle, tvEmpty, textView, ivSelectAll, llSelectAll, titleView, tvCancel, tvConfirm);
    this.lvList = lvList;
  }
}
