/*
 * Callbacks the signing payment presenter uses to draw the QR code, express info and either
 * payment mode, and to read the card number.
 */
package com.sf.business.module.dispatch.pay;

import android.graphics.Bitmap;

import com.sf.frame.base.BaseView;

public interface SignPayView extends BaseView {

    void showQrCode(Bitmap bitmap, String fee);

    void showDeductMode();

    void showExpressInfo(String waybill, String companyUrl);

    String getCardNumber();

    void showCardInputHint();

    void showMonthlyCardMode();
}
