/*
 * Holds the views of a scanning warehousing list item as public final fields, thirty in all: texts
 * for waybill, receiver, phone and take code, an editable field, an error text, confirm and delete
 * views with their layouts, notice texts, left and right buttons, and a second group of
 * tv-prefixed texts, receiver panels and an action row. A subclass passes them in the documented
 * order, and the constructor stores each one unchanged. The same binding type serves as the
 * included scan row of the scanning warehousing screen.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_scanning_warehousing layout that the screens read. A subclass passes them in the order
 * confirmLayout, confirmView, deleteLayout, deleteView, editView, errorText, expressIcon,
 * failedDeleteView, newUserView, phoneText, receiverText, takeCodeText, waybillText,
 * weChatNoticeView, leftButton, rightButton, btnConfirm, ivBack, tvTitle, ivExpressLogo, llActions,
 * llReceiver, llReceiverPanel, tvConfirm, tvDelete, tvModify, tvPhone, tvReceiverName, tvTakeCode,
 * tvWaybill.
 */
public abstract class AdapterScanningWarehousingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView deleteView;

  /**
   * The only EditText in the row, so its getText returns an Editable that screen code can read
   * back.
   */
  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView expressIcon;

  @NonNull
  public final TextView failedDeleteView;

  @NonNull
  public final TextView newUserView;

  /**
   * phoneText, receiverText, takeCodeText and waybillText have like-named tv fields further down
   * (tvPhone, tvReceiverName, tvTakeCode, tvWaybill); each field keeps whatever view the subclass
   * passed in its own argument place.
   */
  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView receiverText;

  @NonNull
  public final TextView takeCodeText;

  @NonNull
  public final TextView waybillText;

  @NonNull
  public final TextView weChatNoticeView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivExpressLogo;

  /**
   * llActions, llReceiver and llReceiverPanel are LinearLayout containers, as are confirmLayout
   * and deleteLayout, so a swap among these five still compiles.
   */
  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final LinearLayout llReceiverPanel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvTakeCode;

  @NonNull
  public final TextView tvWaybill;

  /**
   * Twenty-one of the thirty parameters are TextView, so argument order is the only guard against
   * a text landing in the wrong view; keep it in step with the field list.
   */
  protected AdapterScanningWarehousingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout confirmLayout, TextView confirmView, LinearLayout deleteLayout,
      TextView deleteView, EditText editView, TextView errorText, ImageView expressIcon,
      TextView failedDeleteView, TextView newUserView, TextView phoneText, TextView receiverText,
      TextView takeCodeText, TextView waybillText, TextView weChatNoticeView, TextView leftButton,
      TextView rightButton, TextView btnConfirm, ImageView ivBack, TextView tvTitle,
      ImageView ivExpressLogo, LinearLayout llActions, LinearLayout llReceiver,
      LinearLayout llReceiverPanel, TextView tvConfirm, TextView tvDelete, TextView tvModify,
      TextView tvPhone, TextView tvReceiverName, TextView tvTakeCode, TextView tvWaybill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLayout = confirmLayout;
    this.confirmView = confirmView;
    this.deleteLayout = deleteLayout;
    this.deleteView = deleteView;
    this.editView = editView;
    this.errorText = errorText;
    this.expressIcon = expressIcon;
    this.failedDeleteView = failedDeleteView;
    this.newUserView = newUserView;
    this.phoneText = phoneText;
    this.receiverText = receiverText;
    this.takeCodeText = takeCodeText;
    this.waybillText = waybillText;
    this.weChatNoticeView = weChatNoticeView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivExpressLogo = ivExpressLogo;
    this.llActions = llActions;
    this.llReceiver = llReceiver;
    this.llReceiverPanel = llReceiverPanel;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
    this.tvPhone = tvPhone;
    this.tvReceiverName = tvReceiverName;
    this.tvTakeCode = tvTakeCode;
    this.tvWaybill = tvWaybill;
  }
}
