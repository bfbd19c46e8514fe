/*
 * Keeps three views of a layout in public final fields, set once by the constructor after the
 * ViewDataBinding base is built.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_activity_center layout that the screens read. A subclass passes them in the order
 * registeredAdvantageousView, titleView, unopenedActivityView.
 */
public abstract class ActivityCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout registeredAdvantageousView;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final LinearLayout unopenedActivityView;

  /**
   * The two LinearLayout parameters flank titleView. Passing them in reverse still compiles, so
   * keep the documented order.
   */
  protected ActivityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout registeredAdvantageousView, TabBarView titleView, LinearLayout unopenedActivityView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registeredAdvantageousView = registeredAdvantageousView;
    this.titleView = titleView;
    this.unopenedActivityView = unopenedActivityView;
  }
}
