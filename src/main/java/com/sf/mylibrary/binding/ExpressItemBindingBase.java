package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layout_send_task_content layout that the screens read. A subclass passes them in the order
 * lineView, ivBarcodeIcon, ivCall, ivExpressIcon, ivPrint, ivSelect, llStatusView, llWaybillView,
 * rlSelectView, itemList, infoText, tvExpressNameAndWaybill, tvNameAndPhone, tvStatus, tvTime.
 */
public abstract class ExpressItemBindingBase extends SendTaskContentBindingBase {
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView infoText;

  protected ExpressItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, ImageView ivBarcodeIcon, ImageView ivCall, ImageView ivExpressIcon,
      ImageView ivPrint, ImageView ivSelect, LinearLayout llStatusView, LinearLayout llWaybillView,
      RelativeLayout rlSelectView, RecyclerView itemList, TextView infoText,
      TextView tvExpressNameAndWaybill, TextView tvNameAndPhone, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount, tvStatus, ivBarcodeIcon, ivCall, ivSelect, llStatusView, ivExpressIcon, ivPrint, tvStatus, itemList, tvStatus, tvTime, tvExpressNameAndWaybill);
    this.lineView = lineView;
    this.itemList = itemList;
    this.infoText = infoText;
  }
}
