package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.databinding.ActivityCenterBinding;

/**
 * Views of the activity_activity_center layout that the screens read. A subclass passes them in the order
 * topLayout, bottomLayout, tabBar.
 */
public abstract class TabBarBinding4 extends ActivityCenterBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TabBarView tabBar;

  protected TabBarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout bottomLayout, TabBarView tabBar) {
    super(_bindingComponent, _root, _localFieldCount, bottomLayout, tabBar, topLayout);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.tabBar = tabBar;
  }
}
