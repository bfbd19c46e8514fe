/*
 * Holds two word lists, an included button layout and a title bar for the replace-sign screen. All
 * four are stored once in the constructor, and the included layout is then attached to this
 * binding as a contained binding.
 */
package com.sf.mylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.LinearTextBinding;

/**
 * Views of the activity_replace_sign layout that the screens read. A subclass passes them in the order
 * bottomWordView, buttonLayout, titleView, topWordView.
 */
public abstract class ActivityReplaceSignBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomWordView;

  /**
   * The binding of an included layout rather than a view. It is linked to this binding as the
   * constructor's last step.
   */
  @NonNull
  public final LinearTextBinding buttonLayout;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final RecyclerView topWordView;

  protected ActivityReplaceSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomWordView, LinearTextBinding buttonLayout, TabBarView titleView,
      RecyclerView topWordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWordView = bottomWordView;
    this.buttonLayout = buttonLayout;
    this.titleView = titleView;
    this.topWordView = topWordView;
    // Must come after buttonLayout is assigned. It makes this binding the container for the
    // included layout, so that layout's rebinds are handled through this one.
    setContainedBinding(this.buttonLayout);
  }
}
