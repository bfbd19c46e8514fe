/*
 * Fetches SMS settings from the user-system API through BaseExecutor.execute and caches them, so
 * the presenter can read them with getSettings once the callback reports success.
 */
package com.sf.business.module.notice.noticeTemplate;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.SmsSettingsBean;
import com.sf.frame.base.BaseExecutor;

public class NoticeTemplateModel extends BaseExecutor {

    /**
     * Last successful result; null until a fetch succeeds.
     */
    private SmsSettingsBean settings;

    public SmsSettingsBean getSettings() {
        return settings;
    }

    void fetchSettings(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance()
                .getUserSystemApi()
                .getSmsSettings()
                .map(poBaseResult -> {
                    // Only code 200 stores data; any other code is thrown as ApiException with the
                    // server code and message.
                    if (poBaseResult.code == 200) {
                        settings = poBaseResult.data;
                        return true;
                    }

                    throw new ApiException(poBaseResult.code, poBaseResult.msg);
                }), callback);
    }
}
