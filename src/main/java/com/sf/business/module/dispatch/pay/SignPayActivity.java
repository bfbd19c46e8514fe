/*
 * Screen for paying the freight before signing. It shows the waybill and company logo and switches
 * between a QR-code online payment mode and a monthly-card mode. Taps on the two mode labels and
 * on the confirm button only notify the presenter, which calls back showDeductMode or
 * showMonthlyCardMode to redraw; the card field is emptied on every switch. The presenter reads
 * the typed card number through getCardNumber and starts its flow once initView delivers the
 * intent.
 */
package com.sf.business.module.dispatch.pay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.FormBinding;

/**
 * 签收-签收支付
 */
public class SignPayActivity extends BaseMvpActivity<SignPayPresenter> implements SignPayView {

    private FormBinding binding;
    private RequestOptions glideOptions;

    private void initView() {
        binding.statusBar.tvTitle.setText("签收支付");
        binding.statusBar.ivBack.setOnClickListener(v -> finish());
        binding.navBar.tvConfirm.setOnClickListener(v -> presenter.onConfirm());
        // Mode 0 is online payment and mode 1 is the monthly card, matching the presenter's
        // onModeChanged codes.
        binding.messageText.setOnClickListener(v -> presenter.onModeChanged(0));
        binding.titleText.setOnClickListener(v -> presenter.onModeChanged(1));

        presenter.onIntentReceived(getIntent());
    }

    @Override
    public void showQrCode(Bitmap bitmap, String fee) {
        binding.qrIcon.setImageBitmap(bitmap);
        binding.cancelText.setText(fee);
    }

    @Override
    public void showDeductMode() {
        binding.messageText.setSelected(true);
        binding.titleText.setSelected(false);
        binding.confirmText.setText("支付运费");
        binding.navBar.tvConfirm.setText("去签收");

        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.topLayout.setVisibility(View.GONE);
        binding.inputField.getText().clear();
    }

    @Override
    public void showExpressInfo(String waybill, String imageUrl) {
        binding.extraText.setText(waybill);
        // Built once and reused. The company icon covers both loading and a failed load.
        if (glideOptions == null) {
            glideOptions = RequestOptions
                    .placeholderOf(R.drawable.ic_express_company)
                    .error(R.drawable.ic_express_company);
        }
        Glide.with(this).load(imageUrl).apply(glideOptions).into(binding.closeIcon);
    }

    @Override
    public String getCardNumber() {
        // Trimmed so that input made only of spaces reaches the presenter as empty and is rejected
        // there.
        return binding.inputField.getText().toString().trim();
    }

    @NonNull
    @Override
    protected SignPayPresenter createPresenter() {
        return new SignPayPresenterImpl();
    }

    @Override
    public void showCardInputHint() {
        // Only called when the presenter's monthly-card check succeeds, so otherwise this layout
        // keeps whatever visibility the layout gives it.
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_pay);

        initView();
    }

    @Override
    public void showMonthlyCardMode() {
        binding.messageText.setSelected(false);
        binding.titleText.setSelected(true);
        binding.confirmText.setText("输入月结卡");
        binding.navBar.tvConfirm.setText("确认");

        binding.bottomLayout.setVisibility(View.GONE);
        binding.topLayout.setVisibility(View.VISIBLE);
        binding.inputField.getText().clear();
    }
}
