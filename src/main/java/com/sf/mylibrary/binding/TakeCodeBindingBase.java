/*
 * Holds the views of the activity_send_detail layout and the bindings of three included layouts,
 * all passed in by a subclass and stored once as final fields. After storing them, the constructor
 * registers each included binding as contained in this one, which ties the nested bindings'
 * rebinds to this parent.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.ModifyEditText;

/**
 * Views of the activity_send_detail layout that the screens read. A subclass passes them in the order
 * callButton, exceptionLayout, handledLayout, ivCompany, layoutAction, layoutBottom,
 * phoneModifyView, resendButton, returnButton, rvSignImage, rvSpecial, sendWayButton, signButton,
 * signInfoLayout, takeCodeModifyView, titleBar, tvAddress, tvCompanyWaybill, tvExceptionDescribe,
 * tvOrderAttribution, tvProductName, tvRecipientConcat, tvSendTypeDescribe, tvSignAccount,
 * tvSignUserName, tvWantedInfo, tvWarehouseTime, waitSignLayout.
 */
public abstract class TakeCodeBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView callButton;

  @NonNull
  public final LinearLayout exceptionLayout;

  @NonNull
  public final LinearLayout handledLayout;

  @NonNull
  public final ImageView ivCompany;

  /**
   * A binding object for an included layout, not a view; it carries its own views and rebinding
   * state.
   */
  @NonNull
  public final FourLabelBinding layoutAction;

  /**
   * Also an included layout's binding; the subclass invalidates, checks and executes it together
   * with this one.
   */
  @NonNull
  public final TwoTextBaseBinding layoutBottom;

  /**
   * Edit views of a custom class; the subclass casts slots 7 and 15 to this type.
   */
  @NonNull
  public final ModifyEditText phoneModifyView;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final TextView returnButton;

  @NonNull
  public final RecyclerView rvSignImage;

  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final TextView sendWayButton;

  @NonNull
  public final TextView signButton;

  @NonNull
  public final LinearLayout signInfoLayout;

  @NonNull
  public final ModifyEditText takeCodeModifyView;

  /**
   * The included title layout's binding; like the other two, it goes through setContainedBinding
   * at the end of the constructor.
   */
  @NonNull
  public final IconLabelBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyWaybill;

  @NonNull
  public final TextView tvExceptionDescribe;

  @NonNull
  public final TextView tvOrderAttribution;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRecipientConcat;

  @NonNull
  public final TextView tvSendTypeDescribe;

  @NonNull
  public final TextView tvSignAccount;

  @NonNull
  public final TextView tvSignUserName;

  @NonNull
  public final TextView tvWantedInfo;

  @NonNull
  public final TextView tvWarehouseTime;

  @NonNull
  public final LinearLayout waitSignLayout;

  /**
   * Arguments are stored in declaration order; the three binding arguments are the only ones given
   * further treatment, in the calls at the end.
   */
  protected TakeCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callButton, LinearLayout exceptionLayout, LinearLayout handledLayout,
      ImageView ivCompany, FourLabelBinding layoutAction, TwoTextBaseBinding layoutBottom,
      ModifyEditText phoneModifyView, TextView resendButton, TextView returnButton,
      RecyclerView rvSignImage, RecyclerView rvSpecial, TextView sendWayButton, TextView signButton,
      LinearLayout signInfoLayout, ModifyEditText takeCodeModifyView, IconLabelBinding titleBar,
      TextView tvAddress, TextView tvCompanyWaybill, TextView tvExceptionDescribe,
      TextView tvOrderAttribution, TextView tvProductName, TextView tvRecipientConcat,
      TextView tvSendTypeDescribe, TextView tvSignAccount, TextView tvSignUserName,
      TextView tvWantedInfo, TextView tvWarehouseTime, LinearLayout waitSignLayout) {
    // ViewDataBinding keeps the root view, the binding component and the observed-field count
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.exceptionLayout = exceptionLayout;
    this.handledLayout = handledLayout;
    this.ivCompany = ivCompany;
    // Included bindings are stored like views here; what sets them apart comes only after every
    // field is assigned.
    this.layoutAction = layoutAction;
    this.layoutBottom = layoutBottom;
    this.phoneModifyView = phoneModifyView;
    this.resendButton = resendButton;
    this.returnButton = returnButton;
    this.rvSignImage = rvSignImage;
    this.rvSpecial = rvSpecial;
    this.sendWayButton = sendWayButton;
    this.signButton = signButton;
    this.signInfoLayout = signInfoLayout;
    this.takeCodeModifyView = takeCodeModifyView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCompanyWaybill = tvCompanyWaybill;
    this.tvExceptionDescribe = tvExceptionDescribe;
    this.tvOrderAttribution = tvOrderAttribution;
    this.tvProductName = tvProductName;
    this.tvRecipientConcat = tvRecipientConcat;
    this.tvSendTypeDescribe = tvSendTypeDescribe;
    this.tvSignAccount = tvSignAccount;
    this.tvSignUserName = tvSignUserName;
    this.tvWantedInfo = tvWantedInfo;
    this.tvWarehouseTime = tvWarehouseTime;
    this.waitSignLayout = waitSignLayout;
    // Makes this binding the container of each included binding, so a rebind requested by a nested
    // one is routed through this parent; these calls read the fields, so they must stay after the
    // assignments.
    setContainedBinding(this.layoutAction);
    setContainedBinding(this.layoutBottom);
    setContainedBinding(this.titleBar);
  }
}
