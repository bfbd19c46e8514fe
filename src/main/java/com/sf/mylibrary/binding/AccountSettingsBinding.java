/*
 * Typed holder for the account-security screen's views. It extends ActivityAccountSecurityBinding,
 * passing it the binding component, root, local field count and the three views. It also keeps
 * each of those views in a public final field of its own.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.databinding.ActivityAccountSecurityBinding;

public abstract class AccountSettingsBinding extends ActivityAccountSecurityBinding {

    @NonNull
    public final CustomItemView modifyPassword;
    @NonNull
    public final CustomItemView modifyUserAccount;
    @NonNull
    public final TabBarView tabBarView;
  protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CustomItemView modifyPassword, CustomItemView modifyUserAccount, TabBarView tabBarView) {
    super(_bindingComponent, _root, _localFieldCount, modifyUserAccount, modifyPassword, tabBarView);
    this.modifyPassword = modifyPassword;
    this.modifyUserAccount = modifyUserAccount;
    this.tabBarView = tabBarView;
  }

}
