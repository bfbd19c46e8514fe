/*
 * Declares the three operations the QR screen calls: encode a QR bitmap locally, save a drawable
 * to a file, and fetch the server's code.
 */
package com.sf.business.module.activityCenter.registeredAdvantageous;

import android.graphics.drawable.Drawable;

import com.sf.frame.base.BasePresenter;

public abstract class RegisteredAdvantageousPresenter extends BasePresenter<RegisteredAdvantageousView, RegisteredAdvantageousModel> {

    /**
     * 生成二维码
     */
    public abstract void generateQrCode(String qrCodeContent);

    /**
     * 保存二维码
     */
    public abstract void saveQrCode(Drawable drawable);

    /**
     * 加载二维码
     */
    public abstract void loadQrCode();
}
