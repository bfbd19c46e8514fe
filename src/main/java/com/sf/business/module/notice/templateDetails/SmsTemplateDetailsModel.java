/*
 * Wraps three template calls: load the details, save the values and change the default flag. Each
 * call turns a non-200 result code into an ApiException and otherwise emits true, so callbacks
 * learn only success or failure. Loaded details are kept in detailsBean, which stays null until a
 * load succeeds. The presenter reads it back after its success callback.
 */
package com.sf.business.module.notice.templateDetails;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.SaveSmsTemplateBody;
import com.sf.api.bean.userSystem.SmsTemplateDetailsBean;
import com.sf.api.bean.userSystem.UpdateDefaultTemplateBody;
import com.sf.frame.base.BaseExecutor;

public class SmsTemplateDetailsModel extends BaseExecutor {

    private SmsTemplateDetailsBean detailsBean;

    public SmsTemplateDetailsBean getDetailsBean() {
        return detailsBean;
    }

    void loadTemplate(String smsCode, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi()
                .getSmsTemplateDetails(smsCode)
                .map(baseResult -> {
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    }

                    // Cached here rather than passed on, so the presenter reads it through
                    // getDetailsBean.
                    detailsBean = baseResult.data;
                    return true;
                }), callback);
    }

    void saveTemplate(SaveSmsTemplateBody body, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi()
                .saveSmsTemplate(body)
                .map(baseResult -> {
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    }
                    return true;
                }), callback);
    }

    void setDefaultTemplate(UpdateDefaultTemplateBody body, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi()
                .updateDefaultTemplate(body)
                .map(baseResult -> {
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    }
                    return true;
                }), callback);
    }
}
