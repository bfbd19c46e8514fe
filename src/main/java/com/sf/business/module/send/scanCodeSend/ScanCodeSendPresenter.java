package com.sf.business.module.send.scanCodeSend;

import app.scan.DecodeResult;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.business.scan.newScanView.NewScanCameraPresenter;
import com.sf.frame.base.BaseExecutor;

/**
 * Reads the send code first and then its QR code, and hands both back to the caller: the send
 * code under "intoData" and the QR code under "intoData2".
 */
public class ScanCodeSendPresenter extends NewScanCameraPresenter<ScanCodeSendView, BaseExecutor> {
    private boolean scanPaused;
    private boolean continuousScan;
    private String sendCode;

    void setScanPaused(boolean paused) {
        scanPaused = paused;
    }

    /**
     * Without continuous scanning the first code read ends the screen.
     */
    void setContinuousScan(boolean continuous) {
        continuousScan = continuous;
    }

    /**
     * A send code passed under "intoData" skips the first step.
     */
    void initData(Intent intent) {
        String code = intent.getStringExtra("intoData");
        if (!TextUtils.isEmpty(code)) {
            sendCode = code;
            getView().updateTitle(code);
        }
    }

    @Override
    protected void handleResult(DecodeResult result) {
        // The same send code read again while the camera still sees it is not taken as the QR code.
        if (scanPaused || TextUtils.isEmpty(result.barcode) || result.barcode.equals(sendCode)) {
            return;
        }
        if (sendCode == null && continuousScan) {
            sendCode = result.barcode;
            getView().updateTitle(sendCode);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("intoData", sendCode != null ? sendCode : result.barcode);
        if (sendCode != null) {
            intent.putExtra("intoData2", result.barcode);
        }
        scanPaused = true;
        getView().setResultIntent(intent);
        getView().onFinish();
    }

    @Override
    protected BaseExecutor createModel() {
        return new BaseExecutor();
    }
}
