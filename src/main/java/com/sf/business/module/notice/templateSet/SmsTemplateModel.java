/*
 * Fetches SMS templates through the user-system API and keeps them in one list that the presenter
 * reads after a successful call. queryTemplates turns a non-200 response code into an
 * ApiException, so the callback's failure path runs. Otherwise it refills the list and reports
 * true.
 */
package com.sf.business.module.notice.templateSet;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.QueryTemplateBean;
import com.sf.api.bean.userSystem.QueryTemplateBody;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class SmsTemplateModel extends BaseExecutor {

    /**
     * This field is never reassigned, so getTemplates always returns the same list instance.
     */
    private List<QueryTemplateBean> templateList = new ArrayList<>();

    public List<QueryTemplateBean> getTemplates() {
        return templateList;
    }

    public void queryTemplates(QueryTemplateBody queryTemplateBody, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().queryTemplates(queryTemplateBody).map(it -> {
            if (it.code != 200) {
                throw new ApiException(it.code, it.msg);
            }
            CollectionUtils.replaceList(templateList, it.data);
            return true;
        }), callback);
    }

}
