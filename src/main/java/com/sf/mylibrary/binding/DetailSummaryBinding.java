package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_no_stock_list layout that the screens read. A subclass passes them in the order
 * iconImage, contentLayout (the select-all row), refreshList, actionLayout (the bar holding it and the two
 * buttons), tabBar, valueText, titleText, tvSelectAll (the select-all text, which no screen reads).
 */
public abstract class DetailSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final RefreshListBinding refreshList;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabBarView tabBar;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView titleText;

  protected DetailSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout contentLayout, RefreshListBinding refreshList,
      RelativeLayout actionLayout, TabBarView tabBar, TextView valueText, TextView titleText,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.actionLayout = actionLayout;
    this.refreshList = refreshList;
    this.contentLayout = contentLayout;
    this.tabBar = tabBar;
    this.valueText = valueText;
    this.titleText = titleText;
    setContainedBinding(this.refreshList);
  }
}
