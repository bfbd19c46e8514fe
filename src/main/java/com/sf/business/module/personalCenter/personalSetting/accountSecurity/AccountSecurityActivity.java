/*
 * Shows the account-and-security screen, where the title's left button closes it and two menu
 * items open the password-change and user-account-change screens. The presenter from
 * createPresenter is attached, but this screen calls none of its methods.
 */
package com.sf.business.module.personalCenter.personalSetting.accountSecurity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sf.business.module.personalCenter.personalSetting.accountSecurity.modifyPassword.ModifyPasswordActivity;
import com.sf.business.module.personalSetting.accountSecurity.modifyUserAccount.ModifyUserAccountActivity;
import com.sf.business.module.personalSetting.accountSecurity.AccountSecurityPresenter;
import com.sf.business.module.personalSetting.accountSecurity.AccountSecurityPresenterImpl;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.frame.base.BaseView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityAccountSecurityBinding;

/**
 * 账户与安全
 */
public class AccountSecurityActivity extends BaseMvpActivity<AccountSecurityPresenter> implements BaseView {
    private ActivityAccountSecurityBinding binding;

    @Override
    protected AccountSecurityPresenter createPresenter() {
        return new AccountSecurityPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be set before the listeners below are attached, because each view is
        // reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_security);
        binding.titleView.setLeftClickListener(v -> finish());
        // Each tap starts a new activity and leaves this one on the back stack, so pressing back
        // from either screen returns here.
        binding.modifyPasswordItem.setViewClickListener(v -> startActivity(new Intent(this, ModifyPasswordActivity.class)));
        binding.modifyAccountItem.setViewClickListener(v -> startActivity(new Intent(this, ModifyUserAccountActivity.class)));
    }
}
