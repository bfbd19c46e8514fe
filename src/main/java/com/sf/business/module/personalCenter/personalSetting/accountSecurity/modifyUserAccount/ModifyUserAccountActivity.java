/*
 * Shows the current user account and changes it after verification. The presenter loads the
 * account and writes it back through setUserAccount. The get-code button calls requestCaptcha with
 * no arguments. The confirm button sends the typed code to verifyCode. The captcha dialog's
 * confirm calls changeUserAccount with the phone, code and image uuid. setCodeButtonState,
 * showCaptcha and dismissCaptcha let the presenter drive the code button and the single reused
 * captcha dialog.
 */
package com.sf.business.module.personalCenter.personalSetting.accountSecurity.modifyUserAccount;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.CaptchaImageResult;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityModifyUserAccountBinding;

import lib.common.business.widget.dialog.CaptchaDialog;
import app.common.dialog.BaseDialog;

/**
 * 修改用户账号
 */
public class ModifyUserAccountActivity extends BaseMvpActivity<ModifyUserAccountPresenter> implements ModifyUserAccountView {
    private ActivityModifyUserAccountBinding binding;
    
    private CaptchaDialog captchaDialog;
    
    @Override
    protected ModifyUserAccountPresenter createPresenter() {
        return new ModifyUserAccountPresenterImpl();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_user_account);
        binding.titleView.setLeftClickListener(v -> finish());
        // This is called after setContentView, so setUserAccount already has a binding to write to
        // even if the presenter answers immediately.
        presenter.loadUserAccount();

        binding.getCodeButton.setOnClickListener(v -> {
            // Unlike the other captcha screens, no field is read here; requestCaptcha takes no
            // phone from this screen.
            presenter.requestCaptcha();
        });
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    binding.confirmButton.setEnabled(false);
                    return;
                }
                binding.confirmButton.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.confirmButton.setOnClickListener(v -> {
            String code = binding.codeEdit.getText().toString();
            // The code is not trimmed, so a single space has length 1 and goes to verifyCode. Only
            // truly empty text shows the message.
            if (code.length() > 0) {
                presenter.verifyCode(code);
            } else {
                showMessage("请输入验证码");
            }
        });

    }
    
    @Override
    public void setUserAccount(String userAccount) {
        binding.userAccountText.setText(userAccount);
    }

    @Override
    public void setCodeButtonState(String text, boolean checked) {
        binding.getCodeButton.setText(text);
        // The button is enabled exactly when checked is true, with the label the presenter passes.
        binding.getCodeButton.setEnabled(checked == true);
    }

    @Override
    public void showCaptcha(final String phone, CaptchaImageResult imageResult) {
        if (captchaDialog == null) {
            captchaDialog = new CaptchaDialog(this) {
                @Override
                protected void onActionClick(String recode, String phone, String code, CaptchaImageResult result) {
                    // The refresh label requests a new captcha with no phone. The confirm label
                    // sends the callback's phone, the typed code and the image's uuid to
                    // changeUserAccount. Any other label is ignored.
                    if ("刷新验证码".equals(recode)) {
                        presenter.requestCaptcha();
                    } else if ("确认".equals(recode)) {
                        presenter.changeUserAccount(phone, code, result.uuid);
                    }
                }
            };
            dialogs.add(captchaDialog);
        }
        // The data is set on every call, so each refresh replaces the phone and image in the same
        // dialog instead of building a new one.
        captchaDialog.setCaptchaData(phone, imageResult);
        captchaDialog.show();
    }

    @Override
    public void dismissCaptcha() {
        BaseDialog.dismissSafely(captchaDialog);
    }

}
