/*
 * Encodes the referral text as a square QR bitmap sized from a dimension resource. It also saves
 * bitmaps to app-private storage under a time-stamped name and reports the outcome by toast.
 */
package com.sf.business.module.activityCenter.referralCommission;

import com.google.zxing.WriterException;
import app.barcode.BarcodeEncoder;
import app.util.DateUtil;
import app.util.FileUtil;
import app.util.ViewUtils;

import android.graphics.Bitmap;

import com.sf.mylibrary.R;

/**
 * 推荐得佣金
 */
public class ReferralCommissionPresenterImpl extends ReferralCommissionPresenter{

    @Override
    public void generateQrCode(String qrCodeContent) {
        try {
            // Width and height share one pixel size, so the code is square.
            int qr_size = ViewUtils.getDimensionPixelSize(R.dimen.dp_300);
            Bitmap bitmap = BarcodeEncoder.encodeQrCode(qrCodeContent, qr_size, qr_size);
            getView().showQrCode(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveQrCode(Bitmap bitmap) {
        //二维码名称
        String imgName = "QR_" + DateUtil.formatNow("yyyy_MM_dd_HH_mm_ss") + ".jpeg";
        // Stored in the QRImage folder through FileUtil; its boolean result picks the toast.
        boolean saveResult = FileUtil.saveBitmapToPrivate(getView().getContext(), bitmap, imgName, "QRImage");
        if (saveResult) {
            getView().showToast("保存二维码成功");
        } else {
            getView().showToast("保存二维码失败，请重试...");
        }
    }

    @Override
    protected ReferralCommissionModel createModel() {
        return new ReferralCommissionModel();
    }
}
