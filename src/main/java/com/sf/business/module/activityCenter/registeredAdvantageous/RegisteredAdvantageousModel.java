/*
 * Fetches the site QR code record by building a request with qrcodeType 1 and running it through
 * the inherited execute. Any reply whose code is not 200 becomes an ApiException carrying the
 * server's code and message, so its data is not passed on to the callback.
 */
package com.sf.business.module.activityCenter.registeredAdvantageous;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import com.sf.api.bean.userSystem.SiteQrcodeBean;
import com.sf.api.bean.userSystem.SiteQrcodeInfo;
import com.sf.frame.base.BaseExecutor;

public class RegisteredAdvantageousModel extends BaseExecutor {

    /**
     * 获取网点二维码
     */
    public void fetchQrCode(ApiCallback<SiteQrcodeBean> callback) {
        SiteQrcodeInfo siteQrcodeInfo = new SiteQrcodeInfo();
        siteQrcodeInfo.qrcodeType = 1;
        execute(ApiServices.getInstance().getPersonalSettingsApi().getSiteQrcode(siteQrcodeInfo).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            return (SiteQrcodeBean) result.data;
        }), callback);
    }
}
