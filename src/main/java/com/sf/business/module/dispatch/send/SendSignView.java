/*
 * Screen operations the send-sign presenter uses to switch mode layouts, show the photo dialog and
 * the QR code, and read the drawn signature.
 */
package com.sf.business.module.dispatch.send;

import android.graphics.Bitmap;

import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface SendSignView extends BaseView {

    void showImageDialog(int maxCount, int imageCount, List<UploadImageData> imageList);

    void showPhotoMode(); // 拍照模式

    void showSignatureMode();

    void hideScanTab();

    void showScanMode();

    void showQrCode(Bitmap qrCode);

    Bitmap getSignBitmap();
}
