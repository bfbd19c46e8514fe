/*
 * Shows a QR code for the site. onCreate first draws a locally encoded code from a string
 * resource, then asks the presenter to fetch the site's code from the server, and Glide loads that
 * image over the local one when the fetch succeeds. A long press hands the image's current
 * drawable to the presenter to be saved as a file.
 */
package com.sf.business.module.activityCenter.registeredAdvantageous;

import app.frame.UserSession;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.api.bean.userSystem.SiteQrcodeBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.GuidelineBaseBinding;

public class RegisteredAdvantageousActivity extends BaseMvpActivity<RegisteredAdvantageousPresenter> implements RegisteredAdvantageousView {
    private GuidelineBaseBinding binding;

    @Override
    public void showQrCode(SiteQrcodeBean bean) {
        // The address is the base URL, then "/img", then qrcodeContent exactly as received; no
        // separator is added between them.
        Glide.with(this).load(UserSession.getBaseUrl() + "/img" + bean.getQrcodeContent()).into(binding.iconImage);
    }


    @NonNull
    @Override
    protected RegisteredAdvantageousPresenter createPresenter() {
        return new RegisteredAdvantageousPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before generateQrCode below, because the presenter calls
        // showQrCodeImage on this view synchronously.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registered_advantageous);
        //标题 TabBar
        binding.tabBar.setLeftClickListener(v -> finish());
        //设置二维码显示
        String url = getString(R.string.qrcode_registered_advantageous);
        presenter.generateQrCode(url);
        binding.iconImage.setOnLongClickListener(v -> {
            if (binding.iconImage.getDrawable() != null) {
                presenter.saveQrCode(binding.iconImage.getDrawable().getCurrent());
            }
            return true;
        });
        presenter.loadQrCode();

    }

    @Override
    public void showQrCodeImage(Bitmap bitmap) {
        binding.iconImage.setImageBitmap(bitmap);
    }
}
