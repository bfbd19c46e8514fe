/*
 * Reads the template type and preselected SMS code from the launching intent and loads the
 * templates for that type. loadTemplates shows a loading dialog and asks the model to query. On
 * success it passes the model's list and the stored code to the view. On failure it closes the
 * dialog and shows the error message.
 */
package com.sf.business.module.notice.templateSet;

import android.content.Intent;

import app.frame.error.ApiCallback;

import com.sf.api.bean.userSystem.QueryTemplateBody;

public class SmsTemplateSettingPresenterImpl extends SmsTemplateSettingPresenter {

    private int intoType;
    private String defaultSmsCode;

    @Override
    protected SmsTemplateModel createModel() {
        return new SmsTemplateModel();
    }

    @Override
    void handleIntent(Intent intent) {
        // This uses the same default of 10 as the activity, so the title and the query type agree
        // when the extra is absent.
        intoType = intent.getIntExtra("intoType", 10);
        // This can be null, and the view then receives null as the code to preselect.
        defaultSmsCode = intent.getStringExtra("intoData");

        loadTemplates();
    }

    private void loadTemplates() {
        getView().showTipDialog("加载数据...");
        QueryTemplateBody queryTemplateBody = new QueryTemplateBody(intoType);
        getModel().queryTemplates(queryTemplateBody, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();

                getView().showTemplates(getModel().getTemplates(), defaultSmsCode);
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }
        });

    }
}
