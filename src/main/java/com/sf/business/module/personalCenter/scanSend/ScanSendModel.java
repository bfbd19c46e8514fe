/*
 * Fetches the site QR code from the user-system API, unwraps the response envelope and hands the
 * data to the caller's callback through BaseExecutor.execute.
 */
package com.sf.business.module.personalCenter.scanSend;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import io.reactivex.Observable;

import com.sf.api.bean.userSystem.GetSiteQrcodeBean;
import com.sf.api.bean.userSystem.GetSiteQrcodeBody;
import com.sf.frame.base.BaseExecutor;

public class ScanSendModel extends BaseExecutor {

    public void fetchQrcode(GetSiteQrcodeBody body, ApiCallback<GetSiteQrcodeBean> callback) {
        Observable<GetSiteQrcodeBean> o = ApiServices.getInstance()
                .getUserSystemApi().getSiteQrcode(body)
                .map(result -> {
                    // Any code other than 200 becomes an ApiException carrying the server's code
                    // and message, so the request fails instead of delivering empty data as a
                    // success.
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return result.data;
                });
        execute(o, callback);
    }
}
