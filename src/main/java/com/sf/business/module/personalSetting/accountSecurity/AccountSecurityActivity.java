/*
 * Shows the account security screen. Its two rows open the password change screen and the phone
 * account change screen, and its back button finishes it. Its presenter and model carry no
 * behaviour of their own, and each click builds a fresh Intent.
 */
package com.sf.business.module.personalSetting.accountSecurity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.business.module.personalSetting.accountSecurity.modifyPassword.ModifyPasswordActivity;
import com.sf.business.module.personalSetting.accountSecurity.modifyUserAccount.ModifyUserAccountActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.frame.base.BaseView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AccountSettingsBinding;

/**
 * 描    述：账号安全设置界面
 */
public class AccountSecurityActivity extends BaseMvpActivity<AccountSecurityPresenter> implements BaseView {
        /**
         * Set in onCreate; only the listeners registered there use it.
         */
        private AccountSettingsBinding binding;

        @Override
        protected @NonNull
        AccountSecurityPresenter createPresenter() {
                return new AccountSecurityPresenterImpl();
        }

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                binding = DataBindingUtil.setContentView(this, R.layout.activity_account_security);
                binding.tabBarView.setLeftClickListener(v -> finish());
                // A new Intent per click keeps the two launches independent of each other.
                binding.modifyPassword.setViewClickListener(v -> startActivity(new Intent(this, ModifyPasswordActivity.class)));
                binding.modifyUserAccount.setViewClickListener(v -> startActivity(new Intent(this, ModifyUserAccountActivity.class)));
        }
}
