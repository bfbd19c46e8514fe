/*
 * Screen that checks a recipient before outbound signing, using either a six-digit command
 * password or the last six digits of an ID card. It also shows the waybill number and, when
 * present, a QR code. As SecretKeyAuthView it only draws what the presenter requests. The
 * presenter picks the starting mode from the loaded order and switches modes when the switch text
 * is tapped.
 */
package com.sf.business.module.dispatch.secretKeyAuth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.sendOrder.QueryCommandOrderInfo;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractLoginAuthBinding;

public class SecretKeyAuthActivity extends BaseMvpActivity<SecretKeyAuthPresenter> implements SecretKeyAuthView {
    private AbstractLoginAuthBinding binding;

    @NonNull
    @Override
    protected SecretKeyAuthPresenter createPresenter() {
        return new SecretKeyAuthPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_secret_key_auth);
        initView();
    }

    public void initView() {
        binding.titleBar.setLeftClickListener(v -> finish());
        // The bottom bar's confirm button is labelled 出库 (outbound) and sends the typed input to
        // presenter.onConfirm.
        binding.bottomBar.tvConfirm.setText("出库");
        binding.bottomBar.tvConfirm.setOnClickListener(v -> presenter.onConfirm());
        // The switch text's selected flag tracks the current mode, because showIdCardMode sets it
        // and showPasswordMode clears it. A tap in ID-card mode asks for "1", password mode, and a
        // tap in password mode asks for "2", ID-card mode.
        binding.switchModeText.setOnClickListener(v -> presenter.switchAuthMode(v.isSelected() ? "1" : "2"));
        // Called after all listeners are set. It stores the sign data and starts the order load,
        // which later selects the mode.
        presenter.loadIntentData(getIntent());

        binding.passwordInput.requestFocus();
    }

    @Override
    public void openIntent(Intent data) {
        startActivity(data);
    }

    @Override
    public void showOrderInfo(QueryCommandOrderInfo.Result result) {
        binding.mailNoText.setText(result.mailno);
        // The model builds a bitmap only when the order has a non-empty wxUrl. Otherwise the image
        // view keeps whatever it already showed.
        if (result.qrCodeBitmap != null) {
            binding.qrCodeImage.setImageBitmap(result.qrCodeBitmap);
        }
    }

    @Override
    public void clearInput() {
        binding.passwordInput.setInputText("");
    }

    @Override
    public String getInputContent() {
        return binding.passwordInput.getInputContent();
    }

    @Override
    public void showPasswordMode() {
        binding.passwordLayout.setVisibility(View.VISIBLE);
        binding.hintText.setText("请输入6位口令密码数字");
        binding.switchModeText.setText("身份证号验证");
        binding.titleBar.setTitle("口令验证");
        binding.switchModeText.setSelected(false);
    }

    @Override
    public void showIdCardMode() {
        // ID-card mode hides the password layout. showPasswordMode makes it visible again.
        binding.passwordLayout.setVisibility(View.GONE);
        binding.hintText.setText("请输入身份证后6位");
        binding.switchModeText.setText("口令验证");
        binding.titleBar.setTitle("身份证号验证");
        binding.switchModeText.setSelected(true);
    }

    @Override
    public void setSwitchVisible(boolean isShow) {
        binding.switchModeText.setVisibility(isShow?View.VISIBLE:View.GONE);
    }
}
