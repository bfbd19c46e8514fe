/*
 * Sends a phone number and a verification code to the presenter's changeAccount. The get-code
 * button sends the trimmed phone to requestCaptcha. The captcha dialog either asks for a new image
 * or passes the typed code and the image's uuid to verifyCode. The presenter updates the screen
 * through setCodeButtonState, showCaptcha and dismissCaptcha. One captcha dialog is created on the
 * first showCaptcha and reused after that.
 */
package com.sf.business.module.personalCenter.personalSetting.accountSecurity.modifyAccount;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.CaptchaImageResult;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityModifyAccountBinding;

import lib.common.business.widget.dialog.CaptchaDialog;
import app.common.dialog.BaseDialog;

/**
 * 修改账号
 */
public class ModifyAccountActivity extends BaseMvpActivity<ModifyAccountPresenter> implements ModifyAccountView {
    private ActivityModifyAccountBinding binding;

    private CaptchaDialog captchaDialog;

    @Override
    protected ModifyAccountPresenter createPresenter() {
        return new ModifyAccountPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_account);
        binding.titleView.setLeftClickListener(v -> finish());
        binding.getCodeButton.setOnClickListener(v -> {
            // The phone is trimmed, so input made only of whitespace counts as empty and stops
            // here with a message instead of reaching requestCaptcha.
            String phone = binding.phoneEdit.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showMessage("请输入正确的手机号码");
                return;
            }
            presenter.requestCaptcha(phone);
        });
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the code field controls the confirm button; the phone field is never
                // consulted.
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
            // Unlike the captcha request, these values are not trimmed, so any spaces around the
            // phone or code reach changeAccount as typed.
            String code = binding.codeEdit.getText().toString();
            String phone = binding.phoneEdit.getText().toString();
            presenter.changeAccount(phone, code);

        });

    }

    @Override
    public void setCodeButtonState(String text, boolean checked) {
        binding.getCodeButton.setText(text);
        // The button is enabled exactly when checked is true and carries the label the presenter
        // supplies.
        binding.getCodeButton.setEnabled(checked == true);
    }

    @Override
    public void showCaptcha(final String phone, CaptchaImageResult imageResult) {
        if (captchaDialog == null) {
            captchaDialog = new CaptchaDialog(this) {
                @Override
                protected void onActionClick(String recode, String phone, String code, CaptchaImageResult result) {
                    // The refresh label fetches a new captcha for the phone the callback reports,
                    // the confirm label verifies the code against the image's uuid, and any other
                    // label does nothing.
                    if ("刷新验证码".equals(recode)) {
                        presenter.requestCaptcha(phone);
                    } else if ("确认".equals(recode)) {
                        presenter.verifyCode(phone, code, result.uuid);
                    }
                }
            };
            dialogs.add(captchaDialog);
        }
        // Because this runs on every showCaptcha, the reused dialog always shows the latest phone
        // and image after a refresh.
        captchaDialog.setCaptchaData(phone, imageResult);
        captchaDialog.show();
    }

    @Override
    public void dismissCaptcha() {
        BaseDialog.dismissSafely(captchaDialog);
    }


}
