/*
 * Holds typed references to the views of a dispatch task content layout: text views, six image
 * views, one linear layout and three recycler views. A subclass maps the views and calls the
 * protected constructor, which sets each field from the argument of the same name. Parameters are
 * in alphabetical order by name rather than grouped by type, so neighbouring arguments often share
 * a type and a misordered call still compiles.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layout_dispatch_task_content layout that the screens read. A subclass passes them in the order
 * addressText, attributionText, companyLogo, companyNameText, connectionPersonText, contactText,
 * extraInfoView, extraNoteView, extraTagView, ivCompanyLogo, ivMore, ivPhone, llNotice, moreIcon,
 * operationTimeText, orderAttributionText, phoneText, productNameText, rvSpecial, selectIcon,
 * sendTypeText, specialListView, specialRecycler, statusText, tagView, tvAddress, tvCompanyName,
 * tvContact, tvOperationTime, tvOrderAttribution, tvPhone, tvProductName, tvStatus, tvWantedInfo,
 * tvWaybill, wantedInfoText, wantedText, waybillText.
 */
public abstract class IncludedFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView attributionText;

  /**
   * companyLogo and ivCompanyLogo are separate ImageView fields filled from separate arguments.
   * Neither is derived from the other, so the subclass must supply a view for each.
   */
  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView connectionPersonText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView extraInfoView;

  @NonNull
  public final TextView extraNoteView;

  @NonNull
  public final TextView extraTagView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * moreIcon and ivMore are likewise two independent ImageView fields, fed by non-adjacent
   * arguments in the alphabetical order.
   */
  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView operationTimeText;

  @NonNull
  public final TextView orderAttributionText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView productNameText;

  /**
   * rvSpecial, specialListView and specialRecycler are the three RecyclerView fields. Because they
   * share a type, swapping their arguments compiles and leaves each field pointing at a different
   * list than its name implies.
   */
  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView sendTypeText;

  @NonNull
  public final RecyclerView specialListView;

  @NonNull
  public final RecyclerView specialRecycler;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagView;

  /**
   * The tv-prefixed TextView fields from tvAddress to tvWaybill are distinct from look-alike
   * fields such as addressText and tvAddress or waybillText and tvWaybill. Each member of a pair
   * is passed as its own argument.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvOrderAttribution;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWantedInfo;

  @NonNull
  public final TextView tvWaybill;

  @NonNull
  public final TextView wantedInfoText;

  @NonNull
  public final TextView wantedText;

  @NonNull
  public final TextView waybillText;

  protected IncludedFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView attributionText, ImageView companyLogo,
      TextView companyNameText, TextView connectionPersonText, TextView contactText,
      TextView extraInfoView, TextView extraNoteView, TextView extraTagView, ImageView ivCompanyLogo,
      ImageView ivMore, ImageView ivPhone, LinearLayout llNotice, ImageView moreIcon,
      TextView operationTimeText, TextView orderAttributionText, TextView phoneText,
      TextView productNameText, RecyclerView rvSpecial, ImageView selectIcon, TextView sendTypeText,
      RecyclerView specialListView, RecyclerView specialRecycler, TextView statusText,
      TextView tagView, TextView tvAddress, TextView tvCompanyName, TextView tvContact,
      TextView tvOperationTime, TextView tvOrderAttribution, TextView tvPhone,
      TextView tvProductName, TextView tvStatus, TextView tvWantedInfo, TextView tvWaybill,
      TextView wantedInfoText, TextView wantedText, TextView waybillText) {
    // The fields are final, so this is their only assignment, and the constructor performs no
    // lookups or checks on the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.attributionText = attributionText;
    this.companyLogo = companyLogo;
    this.companyNameText = companyNameText;
    this.connectionPersonText = connectionPersonText;
    this.contactText = contactText;
    this.extraInfoView = extraInfoView;
    this.extraNoteView = extraNoteView;
    this.extraTagView = extraTagView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivMore = ivMore;
    this.ivPhone = ivPhone;
    this.llNotice = llNotice;
    this.moreIcon = moreIcon;
    this.operationTimeText = operationTimeText;
    this.orderAttributionText = orderAttributionText;
    this.phoneText = phoneText;
    this.productNameText = productNameText;
    this.rvSpecial = rvSpecial;
    this.selectIcon = selectIcon;
    this.sendTypeText = sendTypeText;
    this.specialListView = specialListView;
    this.specialRecycler = specialRecycler;
    this.statusText = statusText;
    this.tagView = tagView;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvContact = tvContact;
    this.tvOperationTime = tvOperationTime;
    this.tvOrderAttribution = tvOrderAttribution;
    this.tvPhone = tvPhone;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
    this.tvWantedInfo = tvWantedInfo;
    this.tvWaybill = tvWaybill;
    this.wantedInfoText = wantedInfoText;
    this.wantedText = wantedText;
    this.waybillText = waybillText;
  }
}
