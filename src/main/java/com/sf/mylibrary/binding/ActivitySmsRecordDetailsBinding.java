/*
 * Holds the views of an SMS record details screen as public final fields: three custom item views,
 * two label texts and a title bar. A subclass passes them in the documented order, and the
 * constructor stores each one as given.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_sms_record_details layout that the screens read. A subclass passes them in the order
 * firstItem, firstLabel, secondItem, secondLabel, tabBar, thirdItem.
 */
public abstract class ActivitySmsRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomItemView firstItem;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final CustomItemView secondItem;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TabBarView tabBar;

  @NonNull
  public final CustomItemView thirdItem;

  /**
   * firstItem, secondItem and thirdItem are all CustomItemView, and firstLabel and secondLabel are
   * both TextView, so arguments of the same type can be swapped and still compile.
   */
  protected ActivitySmsRecordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemView firstItem, TextView firstLabel, CustomItemView secondItem, TextView secondLabel,
      TabBarView tabBar, CustomItemView thirdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.firstLabel = firstLabel;
    this.secondItem = secondItem;
    this.secondLabel = secondLabel;
    this.tabBar = tabBar;
    this.thirdItem = thirdItem;
  }
}
