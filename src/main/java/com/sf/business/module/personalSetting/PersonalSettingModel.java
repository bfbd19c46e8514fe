/*
 * Saves the two network switches, fetches the network's settings and sends logout, each as one
 * request passed to execute with a callback. fetchNetworkInfo must succeed first, because it
 * stores the fetched bean that supplies the id saveSetting puts in each save request.
 */
package com.sf.business.module.personalSetting;

import app.net.ApiServices;
import app.frame.error.ApiCallback;

import com.sf.api.bean.userSystem.Auxiliaryinfo;
import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.api.bean.userSystem.SignReceiptinfo;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;

public class PersonalSettingModel extends BaseExecutor {
        /**
         * Set only by fetchNetworkInfo; saveSetting does nothing until that request has succeeded
         * and networkInfo.id can be read.
         */
        private NetWorkIdBean networkInfo;

        /**
         * Sends 1 when checked and 2 when not. itemNum 1 saves the monthly-card-pay flag through
         * saveAuxiliaryInfo, and any other value saves the signed-bill-return flag. With no
         * fetched network info it returns without sending anything or calling the callback.
         */
        public void saveSetting(boolean checked, int itemNum, ApiCallback<Object> callback) {
                if (networkInfo == null) {
                        return;
                }
                if (itemNum == 1) {
                        Auxiliaryinfo info = new Auxiliaryinfo();
                        info.id = networkInfo.id;
                        info.showMonthCardPay = checked ? 1 : 2;
                        execute(ApiServices.getInstance().getPersonalSettingsApi().saveAuxiliaryInfo(info)
                                .map(result -> result.data), callback);
                } else {
                        SignReceiptinfo signReceiptinfo = new SignReceiptinfo();
                        signReceiptinfo.id = networkInfo.id;
                        signReceiptinfo.showSignBillReturn = checked ? 1 : 2;
                        execute(ApiServices.getInstance().getPersonalSettingsApi().saveSignReceiptSetting(signReceiptinfo)
                                .map(result -> result.data), callback);
                }
        }

        public void requestLogout(ApiCallback<BaseResult<Object>> callback) {
                execute(ApiServices.getInstance().getPersonalSettingsApi().logout(), callback);
        }

        public void fetchNetworkInfo(ApiCallback<NetWorkIdBean> callback) {
                // The map stores result.data in networkInfo before passing it on, so later saves
                // can read its id.
                execute(ApiServices.getInstance().getPersonalSettingsApi().getNetworkId()
                        .map(result -> networkInfo = result.data), callback);
        }

}
