/*
 * Loads the QR code as soon as the activity passes its intent. A loading dialog shows while the
 * model request runs, and the result's qrcode content is then forwarded to the view.
 */
package com.sf.business.module.personalCenter.scanSend;

import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.userSystem.GetSiteQrcodeBean;
import com.sf.api.bean.userSystem.GetSiteQrcodeBody;

public class ScanSendPresenterImpl extends ScanSendPresenter {

    private void loadQrcode() {
        getView().showTipDialog("加载数据...");
        GetSiteQrcodeBody body = new GetSiteQrcodeBody(10);
        getModel().fetchQrcode(body, new ApiCallback<GetSiteQrcodeBean>() {

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                // On failure the loading dialog is closed first, and then the server message is
                // shown.
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(GetSiteQrcodeBean result) throws Exception {
                getView().dismissTipDialog();
                // A null result only dismisses the dialog, and imageThird keeps whatever it
                // already showed.
                if (result != null) {
                    getView().showQrCode(result.getQrcodeContent());
                }
            }
        });
    }

    @Override
    void handleIntent(Intent intent) {
        loadQrcode();
    }

    @Override
    protected ScanSendModel createModel() {
        return new ScanSendModel();
    }

}
