/*
 * Holds the activity_home views as public final fields on a ViewDataBinding. The constructor
 * passes the binding component, root and local field count to the base class. It then stores
 * twelve of the views it receives: four ImageViews, four RelativeLayouts and four TextViews.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_home layout that the screens read. A subclass passes them in the order
 * ivStatistics, ivDispatch, ivPersonal, ivWorkbench, llBottomBar, layoutStatistics, layoutDispatch,
 * llFragmentView, layoutPersonal, layoutWorkbench, tvStatistics, tvDispatch, tvPersonal,
 * tvWorkbench.
 */
public abstract class WorkBenchBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final ImageView ivDispatch;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivWorkbench;

  @NonNull
  public final RelativeLayout layoutStatistics;

  @NonNull
  public final RelativeLayout layoutDispatch;

  @NonNull
  public final RelativeLayout layoutPersonal;

  @NonNull
  public final RelativeLayout layoutWorkbench;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvDispatch;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvWorkbench;

  /**
   * Parameters of the same type sit side by side. Passing ivDispatch where ivStatistics belongs
   * still compiles and wires the wrong view, so the documented order must be kept.
   */
  protected WorkBenchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatistics, ImageView ivDispatch, ImageView ivPersonal, ImageView ivWorkbench,
      LinearLayout llBottomBar, RelativeLayout layoutStatistics, RelativeLayout layoutDispatch,
      FrameLayout llFragmentView, RelativeLayout layoutPersonal, RelativeLayout layoutWorkbench,
      TextView tvStatistics, TextView tvDispatch, TextView tvPersonal, TextView tvWorkbench) {
    // Nothing is checked for null, so the @NonNull on each field holds only if the subclass passes
    // real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatistics = ivStatistics;
    this.ivDispatch = ivDispatch;
    this.ivPersonal = ivPersonal;
    this.ivWorkbench = ivWorkbench;
    this.layoutStatistics = layoutStatistics;
    this.layoutDispatch = layoutDispatch;
    this.layoutPersonal = layoutPersonal;
    this.layoutWorkbench = layoutWorkbench;
    this.tvStatistics = tvStatistics;
    this.tvDispatch = tvDispatch;
    this.tvPersonal = tvPersonal;
    this.tvWorkbench = tvWorkbench;
  }
}
