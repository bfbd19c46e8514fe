package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.CustomItemBinding;

/**
 * Views of the activity_about_new layout that the screens read. A subclass passes them in the order
 * tabBarView, customItemView, titleView, appNameText, versionItem, versionText.
 */
public abstract class ActivityAboutNewBinding extends CustomItemBinding {
  @NonNull
  public final TextView appNameText;

  @NonNull
  public final CustomItemView versionItem;

  @NonNull
  public final TextView versionText;

  protected ActivityAboutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabBarView tabBarView, CustomItemView customItemView, TextView titleView, TextView appNameText,
      CustomItemView versionItem, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount, tabBarView, customItemView, titleView);
    this.appNameText = appNameText;
    this.versionItem = versionItem;
    this.versionText = versionText;
  }
}
