package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

/**
 * Holds the three views of the account settings layout. A subclass passes them in the order
 * modifyPassword, modifyUserAccount, tabBarView.
 */
public abstract class AccountSettingsBinding extends ViewDataBinding {

    @NonNull
    public final CustomItemView modifyPassword;
    @NonNull
    public final CustomItemView modifyUserAccount;
    @NonNull
    public final TabBarView tabBarView;
  protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CustomItemView modifyPassword, CustomItemView modifyUserAccount, TabBarView tabBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyPassword = modifyPassword;
    this.modifyUserAccount = modifyUserAccount;
    this.tabBarView = tabBarView;
  }

}
