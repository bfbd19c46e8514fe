/*
 * Encodes a square QR bitmap and hands it straight to the view. It also turns a drawable into a
 * bitmap and saves it as a JPEG named by the time, and forwards the model's fetched code to the
 * view.
 */
package com.sf.business.module.activityCenter.registeredAdvantageous;

import com.google.zxing.WriterException;
import app.frame.error.ApiCallback;
import app.barcode.BarcodeEncoder;
import app.util.DateUtil;
import app.util.FileUtil;
import app.util.ViewUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.sf.api.bean.userSystem.SiteQrcodeBean;
import com.sf.mylibrary.R;

public class RegisteredAdvantageousPresenterImpl extends RegisteredAdvantageousPresenter {

    @Override
    public void generateQrCode(String qrCodeContent) {
        try {
            // The side length comes from the dp_300 dimension resource, and the height equals the
            // width so the code stays square.
            int width = ViewUtils.getDimensionPixelSize(R.dimen.dp_300);
            int height = width;
            Bitmap bitmap;
            bitmap = BarcodeEncoder.encodeQrCode(qrCodeContent, width, height);
            getView().showQrCodeImage(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveQrCode(Drawable drawable) {
        // The drawable must report a positive intrinsic size for createBitmap. An opaque drawable
        // gets the smaller RGB_565 format, and any other gets ARGB_8888, which keeps alpha.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        // The name holds the time down to the second, so two saves within one second produce the
        // same name; the boolean result picks which toast is shown.
        boolean isSuccess = FileUtil.saveBitmapToPrivate(getView().getContext(), bitmap, "QR_" + DateUtil.formatNow("yyyy_MM_dd_HH_mm_ss") + ".jpeg", "QRImage");
        if (isSuccess) {
            getView().showToast("保存图片成功");
        } else {
            getView().showToast("保存图片失败，请重试...");
        }
    }

    @Override
    public void loadQrCode() {
        getModel().fetchQrCode(new ApiCallback<SiteQrcodeBean>() {
            @Override
            protected void onSuccess(SiteQrcodeBean siteQrcodeBean) throws Exception {
                getView().showQrCode(siteQrcodeBean);
            }

            // A failed fetch shows nothing, so the locally generated code stays on screen.
            @Override
            protected void onFailure(int state, String errMsg) throws Exception {

            }
        });
    }

    @Override
    protected RegisteredAdvantageousModel createModel() {
        return new RegisteredAdvantageousModel();
    }
}
