/*
 * Callbacks the QR presenter uses to update the screen: one takes the server record, the other a
 * ready bitmap.
 */
package com.sf.business.module.activityCenter.registeredAdvantageous;

import android.graphics.Bitmap;

import com.sf.api.bean.userSystem.SiteQrcodeBean;
import com.sf.frame.base.BaseView;

public interface RegisteredAdvantageousView extends BaseView {

    /**
     * 网点二维码信息
     */
    void showQrCode(SiteQrcodeBean siteQrcodeBean);

    /**
     * 二维码
     */
    void showQrCodeImage(Bitmap bitmap);
}
