/*
 * Extends the shared settings-form binding with the extra rows of this screen, an included logout
 * layout and a title bar. The constructor sends the first ten views to the parent, then stores
 * twelve of its own. It finishes by attaching the included logout binding to this one, so that
 * binding's rebinds go through this binding. Every field is final and is set only during
 * construction.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.ConfirmBindingBase;
import com.sf.mylibrary.binding.SettingsFormBinding;

/**
 * Views of the activity_personal_setting layout that the screens read. A subclass passes them in the order
 * confirmButton, fifthItem, firstCheckItem, firstItem, fourthItem, secondCheckItem, secondItem,
 * sixthItem, tabBar, thirdItem, itemAbout, itemAccountSecurity, itemClause1, itemClause3,
 * itemClause6, itemDepositManagement, itemMonthCardPay, itemPush, itemSignBillReturn,
 * itemWaybillSetting, layoutLogout, titleView.
 */
public abstract class ActivityPersonalSettingBinding extends SettingsFormBinding {
  @NonNull
  public final CustomItemView itemAbout;

  @NonNull
  public final CustomItemView itemAccountSecurity;

  @NonNull
  public final CustomItemView itemClause1;

  @NonNull
  public final CustomItemView itemClause3;

  @NonNull
  public final CustomItemView itemClause6;

  @NonNull
  public final CustomItemView itemDepositManagement;

  /**
   * This and the two rows after it are CustomCheckItemView rather than CustomItemView, so they are
   * declared with a different type from the plain rows.
   */
  @NonNull
  public final CustomCheckItemView itemMonthCardPay;

  @NonNull
  public final CustomCheckItemView itemPush;

  @NonNull
  public final CustomCheckItemView itemSignBillReturn;

  @NonNull
  public final CustomItemView itemWaybillSetting;

  /**
   * An included layout's binding, not a view. It is registered as a contained binding at the end
   * of the constructor.
   */
  @NonNull
  public final ConfirmBindingBase layoutLogout;

  @NonNull
  public final TabBarView titleView;

  /**
   * This is a long positional list of mostly CustomItemView arguments. Putting two of them in each
   * other's places compiles but attaches the wrong row to each field. Only the types separate the
   * check rows and the logout binding from the others.
   */
  protected ActivityPersonalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, CustomItemView fifthItem, CustomCheckItemView firstCheckItem,
      CustomItemView firstItem, CustomItemView fourthItem, CustomCheckItemView secondCheckItem,
      CustomItemView secondItem, CustomItemView sixthItem, TabBarView tabBar,
      CustomItemView thirdItem, CustomItemView itemAbout, CustomItemView itemAccountSecurity,
      CustomItemView itemClause1, CustomItemView itemClause3, CustomItemView itemClause6,
      CustomItemView itemDepositManagement, CustomCheckItemView itemMonthCardPay,
      CustomCheckItemView itemPush, CustomCheckItemView itemSignBillReturn,
      CustomItemView itemWaybillSetting, ConfirmBindingBase layoutLogout, TabBarView titleView) {
    // Passes confirmButton through thirdItem to the parent. The parent is fully built before any
    // field of this class is assigned.
    super(_bindingComponent, _root, _localFieldCount, confirmButton, fifthItem, firstCheckItem, firstItem, fourthItem, secondCheckItem, secondItem, sixthItem, tabBar, thirdItem);
    this.itemAbout = itemAbout;
    this.itemAccountSecurity = itemAccountSecurity;
    this.itemClause1 = itemClause1;
    this.itemClause3 = itemClause3;
    this.itemClause6 = itemClause6;
    this.itemDepositManagement = itemDepositManagement;
    this.itemMonthCardPay = itemMonthCardPay;
    this.itemPush = itemPush;
    this.itemSignBillReturn = itemSignBillReturn;
    this.itemWaybillSetting = itemWaybillSetting;
    this.layoutLogout = layoutLogout;
    this.titleView = titleView;
    // Runs after layoutLogout is assigned, because it registers that field. This registration
    // routes the included binding's rebind requests through this binding rather than letting them
    // run on their own.
    setContainedBinding(this.layoutLogout);
  }
}
