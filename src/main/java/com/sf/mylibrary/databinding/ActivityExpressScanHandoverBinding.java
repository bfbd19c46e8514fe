/*
 * Holds the views of a handover scanning screen, including a batch panel with a check-all row. It
 * also holds an included refresh list, and listLayout stores that list's binding, not its root
 * view. The constructor stores the eight references and then links the included binding to this
 * one.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.RefreshListBinding;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * actionButton, batchButton, batchPanel, checkAllIcon, checkAllLayout, handoverAllButton,
 * listLayout, titleView.
 */
public abstract class ActivityExpressScanHandoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView batchButton;

  @NonNull
  public final LinearLayout batchPanel;

  @NonNull
  public final ImageView checkAllIcon;

  @NonNull
  public final LinearLayout checkAllLayout;

  @NonNull
  public final TextView handoverAllButton;

  @NonNull
  public final RefreshListBinding listLayout;

  @NonNull
  public final TabBarView titleView;

  protected ActivityExpressScanHandoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, TextView batchButton, LinearLayout batchPanel, ImageView checkAllIcon,
      LinearLayout checkAllLayout, TextView handoverAllButton, RefreshListBinding listLayout,
      TabBarView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.batchButton = batchButton;
    this.batchPanel = batchPanel;
    this.checkAllIcon = checkAllIcon;
    this.checkAllLayout = checkAllLayout;
    this.handoverAllButton = handoverAllButton;
    this.listLayout = listLayout;
    this.titleView = titleView;
    // Registers listLayout as a contained binding so its rebind requests go through this parent.
    // It must run after the field is set, since it reads this.listLayout.
    setContainedBinding(this.listLayout);
  }
}
