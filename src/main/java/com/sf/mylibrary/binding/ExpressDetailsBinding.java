/*
 * Holds the views of a details screen as public final fields that a concrete subclass fills in one
 * constructor call. Two of them, bottomButtons and titleBar, are themselves bindings of included
 * layouts and are registered as children at the end of construction. The class has no binding
 * logic of its own, so the subclass owns the dirty flags and rebinds.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the activity_express_details layout that the screens read. A subclass passes them in the order
 * bottomButtons, companyIcon, companyText, contactButton, contactText, driverLabel, driverNameText,
 * modifyDriverButton, modifySiteButton, networkText, recordList, statusText, titleBar, waybillText.
 */
public abstract class ExpressDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding bottomButtons;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView contactButton;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView driverLabel;

  @NonNull
  public final TextView driverNameText;

  @NonNull
  public final ImageView modifyDriverButton;

  @NonNull
  public final ImageView modifySiteButton;

  @NonNull
  public final TextView networkText;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView waybillText;

  protected ExpressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding bottomButtons, ImageView companyIcon, TextView companyText,
      TextView contactButton, TextView contactText, TextView driverLabel, TextView driverNameText,
      ImageView modifyDriverButton, ImageView modifySiteButton, TextView networkText,
      RecyclerView recordList, TextView statusText, LayoutTitleBinding titleBar,
      TextView waybillText) {
    // The base constructor gets the binding component, the root view and the count of observed
    // local fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.companyIcon = companyIcon;
    this.companyText = companyText;
    this.contactButton = contactButton;
    this.contactText = contactText;
    this.driverLabel = driverLabel;
    this.driverNameText = driverNameText;
    this.modifyDriverButton = modifyDriverButton;
    this.modifySiteButton = modifySiteButton;
    this.networkText = networkText;
    this.recordList = recordList;
    this.statusText = statusText;
    this.titleBar = titleBar;
    this.waybillText = waybillText;
    // This runs after the assignments because it reads the fields. Registering each included
    // binding as contained routes its rebind requests through this binding instead of scheduling
    // them separately.
    setContainedBinding(this.bottomButtons);
    setContainedBinding(this.titleBar);
  }
}
