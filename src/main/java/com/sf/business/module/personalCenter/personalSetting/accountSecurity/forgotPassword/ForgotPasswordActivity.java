/*
 * Lets a user reset a password from a phone number. The get-code button sends the phone to
 * requestCaptcha, and the presenter answers through showCaptcha. The captcha dialog either asks
 * for a new image or passes the typed code and the image's uuid to verifyCode. The confirm button
 * sends the new password, its confirmation, the phone and the form's verification code to
 * resetPassword. The presenter updates the screen through setCodeButtonState, showCaptcha and
 * dismissCaptcha, and the captcha dialog is created once and reused.
 */
package com.sf.business.module.personalCenter.personalSetting.accountSecurity.forgotPassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.CaptchaImageResult;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityForgotPasswordBinding;

import lib.common.business.widget.dialog.CaptchaDialog;
import app.common.dialog.BaseDialog;

/**
 * 忘记密码
 */
public class ForgotPasswordActivity extends BaseMvpActivity<ForgotPasswordPresenter> implements ForgotPasswordView {
    private ActivityForgotPasswordBinding binding;

    private CaptchaDialog captchaDialog;

    @Override
    protected ForgotPasswordPresenter createPresenter() {
        return new ForgotPasswordPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        binding.titleView.setLeftClickListener(v -> finish());
        binding.getCodeButton.setOnClickListener(v -> {
            // The phone is trimmed, so input made only of spaces counts as empty and stops here
            // with a message. Any other non-empty text goes to the presenter without further
            // checks here.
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
                // The confirm button follows the code field alone: empty text disables it and any
                // character enables it, whatever the password and phone fields hold.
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
            // All four values are trimmed before sending, so leading or trailing spaces in a
            // password never reach resetPassword.
            String verifyCode = binding.codeEdit.getText().toString().trim();
            String password = binding.passwordEdit.getText().toString().trim();
            String confirmPassword = binding.confirmPasswordEdit.getText().toString().trim();
            String phone = binding.phoneEdit.getText().toString().trim();
            presenter.resetPassword(password, confirmPassword, phone, verifyCode);
        });
    }

    @Override
    public void setCodeButtonState(String text, boolean checked) {
        // The label and the enabled state are set together, so the presenter can relabel the
        // button and block repeat requests in one call.
        binding.getCodeButton.setText(text);
        binding.getCodeButton.setEnabled(checked);
    }

    @Override
    public void showCaptcha(final String phone, CaptchaImageResult imageResult) {
        if (captchaDialog == null) {
            captchaDialog = new CaptchaDialog(this) {
                @Override
                protected void onActionClick(String recode, String phone, String code, CaptchaImageResult result) {
                    // The dialog reports its action by button label. The refresh label asks for a
                    // new captcha for the phone, the confirm label verifies the typed code against
                    // the uuid of the image, and any other label is ignored.
                    if ("刷新验证码".equals(recode)) {
                        presenter.requestCaptcha(phone);
                    } else if ("确认".equals(recode)) {
                        presenter.verifyCode(phone, code, result.uuid);
                    }
                }
            };
            dialogs.add(captchaDialog);
        }
        // The data is set on every call, so a refresh shows the new image in the same dialog
        // instance.
        captchaDialog.setCaptchaData(phone, imageResult);
        captchaDialog.show();
    }

    @Override
    public void dismissCaptcha() {
        BaseDialog.dismissSafely(captchaDialog);
    }

}
