/*
 * Shows a site's QR code in two switchable panels and lets the user save either panel as an image
 * or share it. On creation the activity binds the layout, wires the click handlers and passes its
 * launch intent to the presenter. The presenter fetches the QR code through the model and calls
 * back showQrCode, which loads the image into imageThird. Saving and sharing both render a panel's
 * layout into a bitmap with BitmapUtils.viewToBitmap, so the output is whatever that layout
 * currently displays.
 */
package com.sf.business.module.personalCenter.scanSend;

import app.core.frame.NetConfig;
import app.util.BitmapUtils;
import app.util.DateUtil;
import app.util.ExpressLogos;
import app.util.FileUtil;
import app.common.WxShareHelper;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DetailActionsBinding;

public class ScanSendActivity extends BaseMvpActivity<ScanSendPresenter> implements ScanSendView, View.OnClickListener {

    private DetailActionsBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before initView, because every listener is attached through the
        // binding it returns; without it, binding would be null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_send);
        initView();
    }

    private void initView() {
        binding.imageFirst.setOnClickListener(view -> finish());
        // The first tab starts selected, and onClick afterwards keeps exactly one of the two tabs
        // selected.
        binding.textFirst.setSelected(true);
        binding.textFirst.setOnClickListener(this);
        binding.textSecond.setOnClickListener(this);
        binding.buttonFirst.setOnClickListener(this);
        binding.buttonSecond.setOnClickListener(this);
        binding.buttonThird.setOnClickListener(this);
        binding.buttonFourth.setOnClickListener(this);
        // imageSecond always loads a fixed image (its placeholder host follows the base-URL setting); the
        // fetched QR code goes into imageThird.
        Glide.with(this).load(NetConfig.resolve("https://cdn.example/img/IMG20201020_181733.jpg"))
                .into(binding.imageSecond);
        // Called last so that the binding and listeners exist before the presenter's callback can
        // reach showQrCode.
        presenter.handleIntent(getIntent());
    }

    @Override
    protected @NonNull
    ScanSendPresenter createPresenter() {
        return new ScanSendPresenterImpl();
    }

    @Override
    public void showQrCode(String imageUrl) {
        // The server's URL first goes through ExpressLogos.resolveImageUrl, the same step
        // StoreInfoActivity applies to the store photo.
        Glide.with(this).load(ExpressLogos.resolveImageUrl(imageUrl))
                .into(binding.imageThird);
    }

    /**
     * Writes the bitmap to app-private storage in the folder passed as "QRImage", naming the file
     * from the current time down to the second; two saves within the same second produce the same
     * name. A toast reports the boolean result from FileUtil.
     */
    void saveQrCode(Bitmap rawBitmap) {
        boolean result = FileUtil.saveBitmapToPrivate(
                this, rawBitmap,
                "QR_" + DateUtil.formatNow("yyyy_MM_dd_HH_mm_ss") + ".jpeg",
                "QRImage");
        if (result) {
            showToast("保存二维码成功");
        } else {
            showToast("保存二维码失败，请重试...");
        }
    }

    @Override
    public void onClick(View view) {

        // The tab branches show one panel and set the other to GONE, so the hidden panel takes no
        // space.
        if (view.getId() == R.id.tvTitle1) {
            binding.textFirst.setSelected(true);
            binding.textSecond.setSelected(false);
            binding.relativeFirst.setVisibility(View.VISIBLE);
            binding.relativeSecond.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tvTitle2) {
            binding.textFirst.setSelected(false);
            binding.textSecond.setSelected(true);
            binding.relativeFirst.setVisibility(View.GONE);
            binding.relativeSecond.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btPickup1) {
            // The save button for the first panel renders layoutFirst, not the whole screen.
            Bitmap pickupBitmap = BitmapUtils.viewToBitmap(binding.layoutFirst);
            saveQrCode(pickupBitmap);
        } else if (view.getId() == R.id.btPickup2) {
            // Sharing runs only when isTimelineSupported returns true; otherwise the click has no
            // visible effect.
            if (WxShareHelper.getInstance(getApplicationContext()).isTimelineSupported()) {
                Bitmap pickupBitmap = BitmapUtils.viewToBitmap(binding.layoutFirst);
                WxShareHelper.getInstance(getApplicationContext()).shareImage(pickupBitmap
                        , 0);
            }
        } else if (view.getId() == R.id.btSend1) {
            // The second panel is saved the same way from layoutSecond.
            Bitmap sendBitmap = BitmapUtils.viewToBitmap(binding.layoutSecond);
            saveQrCode(sendBitmap);
        } else if (view.getId() == R.id.btSend2) {
            if (WxShareHelper.getInstance(getApplicationContext()).isTimelineSupported()) {
                Bitmap sendBitmap = BitmapUtils.viewToBitmap(binding.layoutSecond);
                WxShareHelper.getInstance(getApplicationContext()).shareImage(sendBitmap
                        , 0);
            }
        }

    }
}
