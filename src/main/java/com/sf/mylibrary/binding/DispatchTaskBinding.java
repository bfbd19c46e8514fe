/*
 * Abstract binding base that exposes the views of the dispatch-task layout as public final fields,
 * so screen code can use them without finding them by id. A concrete subclass resolves the views
 * and passes them to the protected constructor in parameter order. The constructor forwards the
 * binding component, root and local-field count to ViewDataBinding, then stores each view once.
 * Nothing here observes data or schedules a rebind; that work belongs to the subclass.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layout_dispatch_task layout that the screens read. A subclass passes them in the order
 * ivSelectNumber, callButton, companyLogo, selectView, signImageButton, timeView,
 * outWarehouseLayout, llWaybillView, selectLayout, expressListView, expressRouteView,
 * warehouseTimeText, expressWaybillText, outWarehouseTimeText, etSelectInputView,
 * residenceTimeText, addressText, takeCodeText, timeText.
 */
public abstract class DispatchTaskBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than an ImageView or TextView, so callers must cast it before
   * making any widget-specific call.
   */
  @NonNull
  public final View ivSelectNumber;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final ImageView signImageButton;

  @NonNull
  public final RelativeLayout timeView;

  @NonNull
  public final LinearLayout outWarehouseLayout;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final RecyclerView expressListView;

  @NonNull
  public final TextView expressRouteView;

  @NonNull
  public final TextView warehouseTimeText;

  @NonNull
  public final TextView expressWaybillText;

  @NonNull
  public final TextView outWarehouseTimeText;

  @NonNull
  public final TextView etSelectInputView;

  @NonNull
  public final TextView residenceTimeText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView takeCodeText;

  @NonNull
  public final TextView timeText;

  /**
   * Several neighbouring parameters share a type, such as the four ImageViews and the long run of
   * TextViews. A subclass that swaps two of them still compiles but fills the wrong field, so the
   * arguments must follow the order in the class comment.
   */
  protected DispatchTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivSelectNumber, ImageView callButton, ImageView companyLogo, ImageView selectView,
      ImageView signImageButton, RelativeLayout timeView, LinearLayout outWarehouseLayout,
      LinearLayout llWaybillView, RelativeLayout selectLayout, RecyclerView expressListView,
      TextView expressRouteView, TextView warehouseTimeText, TextView expressWaybillText,
      TextView outWarehouseTimeText, TextView etSelectInputView, TextView residenceTimeText,
      TextView addressText, TextView takeCodeText, TextView timeText) {
    // The local-field count is chosen by the subclass and tells ViewDataBinding how many
    // observed-value slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectNumber = ivSelectNumber;
    this.callButton = callButton;
    this.companyLogo = companyLogo;
    this.selectView = selectView;
    this.signImageButton = signImageButton;
    this.timeView = timeView;
    this.outWarehouseLayout = outWarehouseLayout;
    this.selectLayout = selectLayout;
    this.expressListView = expressListView;
    this.expressRouteView = expressRouteView;
    this.warehouseTimeText = warehouseTimeText;
    this.expressWaybillText = expressWaybillText;
    this.outWarehouseTimeText = outWarehouseTimeText;
    this.etSelectInputView = etSelectInputView;
    this.residenceTimeText = residenceTimeText;
    this.addressText = addressText;
    this.takeCodeText = takeCodeText;
    this.timeText = timeText;
  }
}
