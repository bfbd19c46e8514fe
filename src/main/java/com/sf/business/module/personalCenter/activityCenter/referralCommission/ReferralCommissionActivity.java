/*
 * Displays a referral QR code and lets the user save it. onCreate asks the presenter to generate
 * the code from a string resource, and the presenter returns the image through showQrCode, which
 * displays it and keeps it in a field. A long press on the image then hands that stored bitmap to
 * the presenter to save.
 */
package com.sf.business.module.personalCenter.activityCenter.referralCommission;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sf.business.module.activityCenter.referralCommission.ReferralCommissionPresenter;
import com.sf.business.module.activityCenter.referralCommission.ReferralCommissionPresenterImpl;
import com.sf.business.module.activityCenter.referralCommission.ReferralCommissionView;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ReferralCommissionBinding;

public class ReferralCommissionActivity extends BaseMvpActivity<ReferralCommissionPresenter> implements ReferralCommissionView {

    private ReferralCommissionBinding binding;
    /**
     * Stays null until showQrCode delivers the generated code.
     */
    private Bitmap qrBitmap;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_commission);

        binding.titleView.setLeftClickListener(v -> finish());
        String content = getString(R.string.qrcode_referral_commission);
        // The QR content comes from a string resource. The bitmap arrives later through
        // showQrCode.
        presenter.generateQrCode(content);
        // Returning true consumes the long press, so no ordinary click fires afterwards.
        binding.ivQrCode.setOnLongClickListener(v -> {
            presenter.saveQrCode(qrBitmap);
            return true;
        });
    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        // Kept so that a later long press can pass the same bitmap to saveQrCode.
        qrBitmap = bitmap;
        binding.ivQrCode.setImageBitmap(bitmap);
    }

    @Override
    protected ReferralCommissionPresenter createPresenter() {
        return new ReferralCommissionPresenterImpl();
    }

}
