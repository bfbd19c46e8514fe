/*
 * Abstract holder for ten views of a settings form: a confirm text view, six CustomItemView rows,
 * two CustomCheckItemView rows and a tab bar. A subclass finds the views and passes them in the
 * declared order. The constructor sets up ViewDataBinding, then stores each view in a final public
 * field that screens read directly.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_personal_setting layout that the screens read. A subclass passes them in the order
 * confirmButton, fifthItem, firstCheckItem, firstItem, fourthItem, secondCheckItem, secondItem,
 * sixthItem, tabBar, thirdItem.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CustomItemView fifthItem;

  @NonNull
  public final CustomCheckItemView firstCheckItem;

  @NonNull
  public final CustomItemView firstItem;

  @NonNull
  public final CustomItemView fourthItem;

  @NonNull
  public final CustomCheckItemView secondCheckItem;

  @NonNull
  public final CustomItemView secondItem;

  @NonNull
  public final CustomItemView sixthItem;

  @NonNull
  public final TabBarView tabBar;

  @NonNull
  public final CustomItemView thirdItem;

  /**
   * Parameters follow the alphabetical order of the field names, not item number, so fifthItem
   * comes before firstItem. The six CustomItemView arguments would compile in any order, so a
   * subclass must match them by position with care.
   */
  protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, CustomItemView fifthItem, CustomCheckItemView firstCheckItem,
      CustomItemView firstItem, CustomItemView fourthItem, CustomCheckItemView secondCheckItem,
      CustomItemView secondItem, CustomItemView sixthItem, TabBarView tabBar,
      CustomItemView thirdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.fifthItem = fifthItem;
    this.firstCheckItem = firstCheckItem;
    this.firstItem = firstItem;
    this.fourthItem = fourthItem;
    this.secondCheckItem = secondCheckItem;
    this.secondItem = secondItem;
    this.sixthItem = sixthItem;
    this.tabBar = tabBar;
    this.thirdItem = thirdItem;
  }
}
