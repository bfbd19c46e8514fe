/*
 * Keeps nine views of one layout in public final fields, each set once by the constructor, for
 * subclasses and callers. Four of them, batchBar, listLayout, tabBar and titleBar, are included
 * bindings. The constructor registers each of the four as contained only after all fields are
 * assigned.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_transfer_manager layout that the screens read. A subclass passes them in the order
 * batchBar, ivIcon, listLayout, rlLayout, tabBar, titleBar, tvContent, tvTime, tvTitle.
 */
public abstract class SendDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final IconBinding batchBar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RefreshListBinding listLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final FourTabBindingBase tabBar;

  @NonNull
  public final IconLabelBinding titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected SendDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconBinding batchBar, ImageView ivIcon, RefreshListBinding listLayout, RelativeLayout rlLayout,
      FourTabBindingBase tabBar, IconLabelBinding titleBar, TextView tvContent, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchBar = batchBar;
    this.ivIcon = ivIcon;
    this.listLayout = listLayout;
    this.rlLayout = rlLayout;
    this.tabBar = tabBar;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    // Registers each included binding as contained by this one, so its rebind requests go through
    // this binding; the plain views need no such step.
    setContainedBinding(this.batchBar);
    setContainedBinding(this.listLayout);
    setContainedBinding(this.tabBar);
    setContainedBinding(this.titleBar);
  }
}
