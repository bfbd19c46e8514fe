/*
 * Gives the handover detail screen typed access to its waybill, company, status, recipient,
 * take-code and creation-time rows. It also covers a phone field with a call control, a title bar
 * and an included button block. Three rows use CustomItemView, and the buttons come as the
 * included AdapterScanningWarehousingBinding rather than a plain view. The constructor assigns all
 * eleven fields and then attaches the included binding as a child.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.AdapterScanningWarehousingBinding;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * buttonLayout, callButton, companyLogo, companyNameText, createTimeView, phoneEdit, recipientView,
 * statusText, takeCodeView, titleView, waybillText.
 */
public abstract class ActivityExpressScanHandoverDetailBinding extends ViewDataBinding {
  @NonNull
  public final AdapterScanningWarehousingBinding buttonLayout;

  @NonNull
  public final TextView callButton;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final CustomItemView createTimeView;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final CustomItemView recipientView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CustomItemView takeCodeView;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView waybillText;

  /**
   * Parameters follow the order of the subclass's bindings slots 1 to 11, so buttonLayout comes
   * first. The three CustomItemView rows share a type, so swapping them would go unnoticed at run
   * time.
   */
  protected ActivityExpressScanHandoverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterScanningWarehousingBinding buttonLayout, TextView callButton, ImageView companyLogo,
      TextView companyNameText, CustomItemView createTimeView, EditText phoneEdit,
      CustomItemView recipientView, TextView statusText, CustomItemView takeCodeView,
      TabBarView titleView, TextView waybillText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.callButton = callButton;
    this.companyLogo = companyLogo;
    this.companyNameText = companyNameText;
    this.createTimeView = createTimeView;
    this.phoneEdit = phoneEdit;
    this.recipientView = recipientView;
    this.statusText = statusText;
    this.takeCodeView = takeCodeView;
    this.titleView = titleView;
    this.waybillText = waybillText;
    // Runs last because it reads this.buttonLayout, which must already be assigned.
    setContainedBinding(this.buttonLayout);
  }
}
