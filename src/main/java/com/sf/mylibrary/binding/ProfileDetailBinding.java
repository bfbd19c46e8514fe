/*
 * Holds the eight store-info views as public final fields that screens read directly. A concrete
 * binding first locates the views, then passes them to the protected constructor, which assigns
 * each one once.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_store_info layout that the screens read. A subclass passes them in the order
 * actionButton, addressItem, emailItem, nameItem, phoneItem, qrImage, remarkItem, tabBar.
 */
public abstract class ProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final CustomItemView addressItem;

  @NonNull
  public final CustomItemView emailItem;

  @NonNull
  public final CustomItemView nameItem;

  @NonNull
  public final CustomItemView phoneItem;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final CustomItemView remarkItem;

  @NonNull
  public final TabBarView tabBar;

  protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, CustomItemView addressItem, CustomItemView emailItem,
      CustomItemView nameItem, CustomItemView phoneItem, ImageView qrImage,
      CustomItemView remarkItem, TabBarView tabBar) {
    // _localFieldCount goes to ViewDataBinding, which keeps one listener slot per observed field;
    // a subclass with no observable fields passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.addressItem = addressItem;
    this.emailItem = emailItem;
    this.nameItem = nameItem;
    this.phoneItem = phoneItem;
    this.qrImage = qrImage;
    this.remarkItem = remarkItem;
    this.tabBar = tabBar;
  }
}
