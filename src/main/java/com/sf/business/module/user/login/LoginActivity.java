/*
 * Login screen with three user-type tabs, username and password inputs, and links to password
 * change and registration. Each tab click marks itself selected and passes its type code to the
 * presenter. The confirm button passes both inputs to presenter.login. The presenter's init
 * selects the first tab, so a user type is set before any login attempt.
 */
package com.sf.business.module.user.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.business.module.personalSetting.accountSecurity.modifyPassword.ModifyPasswordActivity;
import com.sf.business.module.user.register.RegisterActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ActivityLoginBinding;

/**
 * 登录页面
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {

    private ActivityLoginBinding binding;

    private void initView() {
        binding.confirmBinding.tvConfirm.setText("登录");

        // Codes 01, 02 and 07 become the user type sent at login. The presenter also reselects the
        // matching tab, so the selection stays right when it changes the type itself.
        binding.tabOne.setOnClickListener(v -> {
            selectTab(true, false, false);
            presenter.selectUserType("01");
        });
        binding.tabTwo.setOnClickListener(v -> {
            selectTab(false, true, false);
            presenter.selectUserType("02");
        });
        binding.tabThree.setOnClickListener(v -> {
            selectTab(false, false, true);
            presenter.selectUserType("07");
        });
        binding.modifyPasswordView.setOnClickListener(v -> startActivity(new Intent(this, ModifyPasswordActivity.class)));
        binding.registerView.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        // The inputs are read at click time, so the latest text is sent.
        binding.confirmBinding.tvConfirm.setOnClickListener(v -> presenter.login(binding.userNameInput.getInputContent(), binding.passwordInput.getInputContent()));

        // Runs last so that the binding and tab listeners exist when the presenter selects the
        // default tab.
        presenter.init(getIntent());
    }

    @Override
    public void selectTab(boolean isOne, boolean isTwo, boolean isThree) {
        binding.tabOne.setSelected(isOne);
        binding.tabTwo.setSelected(isTwo);
        binding.tabThree.setSelected(isThree);
    }

    @NonNull
    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initView();
    }
}
