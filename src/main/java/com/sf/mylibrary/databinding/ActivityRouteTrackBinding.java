package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * ivExpressIcon, rvTrack, tvExpressInfo.
 */
public abstract class ActivityRouteTrackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpressIcon;

  @NonNull
  public final RecyclerView rvTrack;

  @NonNull
  public final TextView tvExpressInfo;

  protected ActivityRouteTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpressIcon, RecyclerView rvTrack, TextView tvExpressInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpressIcon = ivExpressIcon;
    this.rvTrack = rvTrack;
    this.tvExpressInfo = tvExpressInfo;
  }
}
