/*
 * Scan screen for the send-by-code flow, built on the shared scan activity. The base class takes
 * the screen layout from getPreviewView, which also stores the binding, and the scan window from
 * getFramingRect. initView then sets the title and prompt, wires the back button to finish, puts
 * the presenter into unpaused continuous scanning and hands it the intent. updateTitle later swaps
 * the title for a number and switches the prompt to ask for a QR code.
 */
package com.sf.business.module.send.scanCodeSend;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.screen.ScreenRects;
import app.util.ViewUtils;

import com.sf.business.scan.newScanView.NewBaseScanActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityScanBarcodeBinding;

public class ScanCodeSendActivity extends NewBaseScanActivity<ScanCodeSendPresenter> implements ScanCodeSendView {

    private ActivityScanBarcodeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getPreviewView must already have run inside super.onCreate, since initView reads
        // binding.
        super.onCreate(savedInstanceState);
        initView();

    }

    private void initView() {
        binding.titleBar.setTitle("扫码寄");

        getScanAreaView().setScanText("请扫描对应寄件码");

        binding.titleBar.setLeftClickListener(v -> finish());
        presenter.setScanPaused(false);
        presenter.setContinuousScan(true);

        presenter.initData(getIntent());
    }

    @Override
    public void updateTitle(String number) {
        // The number replaces the fixed "扫码寄" (scan to send) title.
        binding.titleBar.setTitle(number);
        getScanAreaView().setScanText("请扫描对应二维码");
    }

    @Override
    public View getPreviewView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_scan_barcode, null, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public Rect getFramingRect() {
        return ScreenRects.computeRect(this, ViewUtils.getDimensionPixelSize(R.dimen.dp_140), ViewUtils.getDimensionPixelSize(R.dimen.auto_default_padding), 2.0F);
    }

    @Override
    protected ScanCodeSendPresenter createPresenter() {
        return new ScanCodeSendPresenter();
    }
}
