/*
 * Shows a referral QR code. onCreate asks the presenter to encode a string resource, and the
 * presenter calls showQrCode with the bitmap. A long press sends that stored bitmap back to be
 * saved.
 */
package com.sf.business.module.activityCenter.referralCommission;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ImageTabBarBinding;

/**
 * 推荐得佣金
 */
public class ReferralCommissionActivity extends BaseMvpActivity<ReferralCommissionPresenter> implements ReferralCommissionView {

    private ImageTabBarBinding binding;
    /**
     * Set only by showQrCode; it holds null until a code is shown.
     */
    private Bitmap qrBitmap;

    @NonNull
    @Override
    protected ReferralCommissionPresenter createPresenter() {
        return new ReferralCommissionPresenterImpl();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_commission);
        binding.tabBarView.setLeftClickListener(v -> finish());
        String qr = getString(R.string.qrcode_referral_commission);
        presenter.generateQrCode(qr);
        binding.ivImage.setOnLongClickListener(v -> {
            presenter.saveQrCode(qrBitmap);
            // Returning true consumes the long press so that no click follows.
            return true;
        });

    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        // Kept so the long-press handler can save the same bitmap.
        qrBitmap = bitmap;
        binding.ivImage.setImageBitmap(bitmap);
    }
}
