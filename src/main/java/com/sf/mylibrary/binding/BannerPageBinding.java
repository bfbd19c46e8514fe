/*
 * Abstract binding that exposes a layout's Banner and TabBarView as public final fields. Both are
 * assigned once in the constructor, after ViewDataBinding has been set up with the component, root
 * and local field count.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.youth.banner.Banner;

public abstract class BannerPageBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final TabBarView tabBarView;
  protected BannerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Banner banner, RecyclerView recyclerView, TabBarView tabBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tabBarView = tabBarView;
  }

}
