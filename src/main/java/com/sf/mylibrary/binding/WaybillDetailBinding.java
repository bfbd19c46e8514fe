package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the activity_express_details layout that the screens read. A subclass passes them in the order
 * includeTransferOperation, etWaybill, ivCompanyIcon, ivDriverNameModify, ivNetworkNameModify,
 * rlvRecordList, includeTitle, tvCall, tvCompanyName, tvDriverName, tvDriverNameTag, tvNetworkName,
 * tvNetworkNameTag, tvReceiptName, tvReceiptNameTag, tvStatus.
 * The included title layout holds both the title bar's views (titleBar) and the two-button bar's
 * (bottomButtons), so both fields are its binding.
 */
public abstract class WaybillDetailBinding extends ExpressDetailsBinding {
  @NonNull
  public final ProfileHeaderBinding includeTransferOperation;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  protected WaybillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileHeaderBinding includeTransferOperation, TextView etWaybill, ImageView ivCompanyIcon,
      ImageView ivDriverNameModify, ImageView ivNetworkNameModify, RecyclerView rlvRecordList,
      LayoutTitleBinding includeTitle, TextView tvCall, TextView tvCompanyName,
      TextView tvDriverName, TextView tvDriverNameTag, TextView tvNetworkName,
      TextView tvNetworkNameTag, TextView tvReceiptName, TextView tvReceiptNameTag,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount, includeTitle, ivCompanyIcon, tvCompanyName, tvCall, tvReceiptName, tvDriverNameTag, tvDriverName, ivDriverNameModify, ivNetworkNameModify, tvNetworkName, rlvRecordList, tvStatus, includeTitle, etWaybill);
    this.includeTransferOperation = includeTransferOperation;
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTransferOperation);
    setContainedBinding(this.includeTitle);
  }
}
