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
 * rlSelectView, itemList, infoText, tvExpressNameAndWaybill, tvNameAndPhone, tvStatus, tvTime,
 * llSelectView, tvAddress.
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
      TextView tvExpressNameAndWaybill, TextView tvNameAndPhone, TextView tvStatus, TextView tvTime,
      LinearLayout llSelectView, TextView tvAddress) {
    // Each field of the base gets the view of its own role: the address and the receiver their
    // own texts, the check box its own group around ivSelect.
    super(_bindingComponent, _root, _localFieldCount, tvAddress, ivBarcodeIcon, ivCall, ivSelect, llSelectView, ivExpressIcon, ivPrint, tvNameAndPhone, itemList, tvStatus, tvTime, tvExpressNameAndWaybill);
    this.lineView = lineView;
    this.itemList = itemList;
    this.infoText = infoText;
  }
}
