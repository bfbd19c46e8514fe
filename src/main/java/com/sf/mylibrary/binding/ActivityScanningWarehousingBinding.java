/*
 * Keeps a scanning warehousing screen's views as public final fields, among them an included row
 * binding for the current scan, a waybill list and its count, shelf and take number inputs, and
 * several icon views. A subclass passes sixteen arguments in the documented order; the constructor
 * stores the fields and registers the included binding as a contained child so its rebinds run
 * through this binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the activity_scanning_warehousing layout that the screens read. A subclass passes them in the order
 * tvShelfName, tvTakeNumRule, ivBack, ivExpressIcon, ivListToggle, ivDownArrow, tvManualInput,
 * ivScanMode, llExpress, includeScanningWarehousing, rvWaybills, titleView,
 * btnConfirmPreWarehousing, tvWaybillCount, tvTakeCodeSetting, tvTitle.
 */
public abstract class ActivityScanningWarehousingBinding extends ViewDataBinding {
  /**
   * Typed as EditText despite the tv prefix, as is tvTakeNumRule, so getText on either returns an
   * Editable.
   */
  @NonNull
  public final EditText tvShelfName;

  @NonNull
  public final EditText tvTakeNumRule;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpressIcon;

  @NonNull
  public final ImageView ivListToggle;

  /**
   * Typed as ImageView despite the tv prefix, so it has no text to set or read.
   */
  @NonNull
  public final ImageView tvManualInput;

  @NonNull
  public final ImageView ivScanMode;

  @NonNull
  public final LinearLayout llExpress;

  /**
   * The binding of the included adapter_scanning_warehousing layout, not a view; its views are
   * reached through its own fields, and setContainedBinding at the end of the constructor ties it
   * to this binding.
   */
  @NonNull
  public final AdapterScanningWarehousingBinding includeScanningWarehousing;

  @NonNull
  public final RecyclerView rvWaybills;

  @NonNull
  public final TextView btnConfirmPreWarehousing;

  @NonNull
  public final TextView tvWaybillCount;

  @NonNull
  public final TextView tvTakeCodeSetting;

  protected ActivityScanningWarehousingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText tvShelfName, EditText tvTakeNumRule, ImageView ivBack, ImageView ivExpressIcon,
      ImageView ivListToggle, ImageView ivDownArrow, ImageView tvManualInput, ImageView ivScanMode,
      LinearLayout llExpress, AdapterScanningWarehousingBinding includeScanningWarehousing,
      RecyclerView rvWaybills, LinearLayout titleView, TextView btnConfirmPreWarehousing,
      TextView tvWaybillCount, TextView tvTakeCodeSetting, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShelfName = tvShelfName;
    this.tvTakeNumRule = tvTakeNumRule;
    this.ivBack = ivBack;
    this.ivExpressIcon = ivExpressIcon;
    this.ivListToggle = ivListToggle;
    this.tvManualInput = tvManualInput;
    this.ivScanMode = ivScanMode;
    this.llExpress = llExpress;
    this.includeScanningWarehousing = includeScanningWarehousing;
    this.rvWaybills = rvWaybills;
    this.btnConfirmPreWarehousing = btnConfirmPreWarehousing;
    this.tvWaybillCount = tvWaybillCount;
    this.tvTakeCodeSetting = tvTakeCodeSetting;
    setContainedBinding(this.includeScanningWarehousing);
  }
}
