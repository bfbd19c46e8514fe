/*
 * Collects the typed views of the activity_dispatch_manager screen; four of them are bindings of
 * included layouts rather than views. A subclass passes everything to the protected constructor,
 * which stores the kept items in final fields. It then registers each included binding as
 * contained in this one, so rebind requests from those children are routed through this parent.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_dispatch_manager layout that the screens read. A subclass passes them in the order
 * includedFooter, selectAllCheck, contentLayout, includedHeader, selectAllLayout, includedStatus,
 * includedTitle, secondTab, tvAllSelect, editButton, cancelButton, firstTab, submitButton,
 * statusText.
 */
public abstract class OrderDetailBinding2 extends ViewDataBinding {
  /**
   * Footer, header, status and title are child bindings rather than views, and each is registered
   * with setContainedBinding at the end of the constructor.
   */
  @NonNull
  public final FourLabelBinding includedFooter;

  @NonNull
  public final ImageView selectAllCheck;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RefreshListBinding includedHeader;

  @NonNull
  public final RelativeLayout selectAllLayout;

  @NonNull
  public final FourTabBindingBase includedStatus;

  @NonNull
  public final IconLabelBinding includedTitle;

  @NonNull
  public final TextView secondTab;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView firstTab;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView statusText;

  protected OrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FourLabelBinding includedFooter, ImageView selectAllCheck, LinearLayout contentLayout,
      RefreshListBinding includedHeader, RelativeLayout selectAllLayout,
      FourTabBindingBase includedStatus, IconLabelBinding includedTitle, TextView secondTab,
      TextView tvAllSelect, TextView editButton, TextView cancelButton, TextView firstTab,
      TextView submitButton, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedFooter = includedFooter;
    this.selectAllCheck = selectAllCheck;
    this.contentLayout = contentLayout;
    this.includedHeader = includedHeader;
    this.selectAllLayout = selectAllLayout;
    this.includedStatus = includedStatus;
    this.includedTitle = includedTitle;
    this.secondTab = secondTab;
    this.editButton = editButton;
    this.cancelButton = cancelButton;
    this.firstTab = firstTab;
    this.submitButton = submitButton;
    this.statusText = statusText;
    // These calls run after every field is set because they read the fields. Registering a child
    // makes this binding its container, so the child leaves its rebinding to this one instead of
    // scheduling its own.
    setContainedBinding(this.includedFooter);
    setContainedBinding(this.includedHeader);
    setContainedBinding(this.includedStatus);
    setContainedBinding(this.includedTitle);
  }
}
