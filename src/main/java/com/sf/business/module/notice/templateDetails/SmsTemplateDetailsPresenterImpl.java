/*
 * Loads one SMS template and fills its address, phone and optional time placeholders to build a
 * preview with a character count and a message count. It also saves entered values and changes the
 * template's default flag. smsCode and templateType come from the intent in init and are reused by
 * every request. smsContent keeps the raw template after loading, so previewContent can redo the
 * substitution on each edit. Default changes are sent from onCustomAction, which uses the value it
 * receives as the first field of the update body.
 */
package com.sf.business.module.notice.templateDetails;

import app.frame.error.ApiCallback;

import com.google.gson.Gson;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.userSystem.SaveSmsTemplateBody;
import com.sf.api.bean.userSystem.SmsTemplateContent;
import com.sf.api.bean.userSystem.SmsTemplateDetailsBean;
import com.sf.api.bean.userSystem.SmsTemplateRefreshContent;
import com.sf.api.bean.userSystem.UpdateDefaultTemplateBody;

public class SmsTemplateDetailsPresenterImpl extends SmsTemplateDetailsPresenter {
    private String smsCode;
    /**
     * Defaults to 10 when the intent has no intoData2; sent with every save and default update.
     */
    private int templateType;
    /**
     * The raw template with placeholders. It stays empty until a load succeeds, so earlier
     * previews show empty content with length and count 0.
     */
    private String smsContent = "";

    @Override
    protected SmsTemplateDetailsModel createModel() {
        return new SmsTemplateDetailsModel();
    }

    @Override
    public void onCustomAction(String action, Object value) {
        super.onCustomAction(action, value);

        getView().showTipDialog("加载数据...");

        // value is unboxed as an Integer and sent together with templateType and smsCode.
        UpdateDefaultTemplateBody body = new UpdateDefaultTemplateBody((Integer) value, templateType, smsCode);
        getModel().setDefaultTemplate(body, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errorCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("设置成功");
                // Closes the screen after a successful change instead of reloading it.
                getView().finishWithResult();
            }
        });
    }

    @Override
    public void previewContent(String address, String phone, String outTime) {
        String content = smsContent;
        int smsLen = 0;
        int smsNum = 0;

        if (!TextUtils.isEmpty(smsContent)) {
            // Each placeholder is replaced by the value wrapped in '#'; for example, '#address#'
            // with "Main St" becomes '#Main St#'.
            content = smsContent.replace("#address#", "#" + address + "#").replace("#phone#", "#" + phone + "#");
            if (smsContent.contains("#outtime#")) {
                content = content.replace("#outtime#", "#" + outTime + "#");
            }

            // Counts characters with every '#' removed, so the markers do not add to the length.
            // 150 characters give 150 / 70 + 1 = 3 messages, 140 give 3, and 69 give 1.
            smsLen = content.replace("#", "").length();
            smsNum = smsLen / 70 + 1;
        }

        getView().showPreview(new SmsTemplateRefreshContent(content, smsLen, smsNum));
    }

    private void showTemplateContent() {
        SmsTemplateDetailsBean detailsBean = getModel().getDetailsBean();
        // content stays null and both counts stay 0 when no details were loaded.
        String content = null;
        String outTime = "";
        int smsLen = 0;
        int smsNum = 0;

        if (detailsBean != null) {
            // 获取原短信内容，后续实时计算预览内容
            smsContent = detailsBean.getSmsContent();

            content = detailsBean.getSmsContent()
                    .replace("#address#", "#" + detailsBean.getAddress() + "#")
                    .replace("#phone#", "#" + detailsBean.getPhone() + "#");
            if (detailsBean.getSmsContent().contains("#outtime#")) {
                content = content.replace("#outtime#", "#" + detailsBean.getOuttime() + "#");
                // outTime is filled only for templates with a time placeholder, so otherwise the
                // time field starts empty.
                outTime = detailsBean.getOuttime();
            }

            smsLen = content.replace("#", "").length();
            smsNum = smsLen / 70 + 1;
        }

        // The last argument decides whether the activity shows the time row.
        SmsTemplateContent templateContent
                = new SmsTemplateContent(
                content,
                smsLen,
                smsNum,
                detailsBean.getAddress(),
                detailsBean.getPhone(),
                outTime,
                detailsBean.getSmsContent().contains("#outtime#"));
        getView().showTemplate(templateContent);
    }

    @Override
    void init(Intent intent) {
        smsCode = intent.getStringExtra("intoData");
        // intoData is the template SMS code, and intoData2 the type (10 if absent). intoType is
        // the initial default-switch state (false if absent).
        templateType = intent.getIntExtra("intoData2", 10);
        getView().setDefaultChecked(intent.getBooleanExtra("intoType", false));

        loadTemplate();
    }

    @Override
    void confirmDefaultTemplateChange(boolean isChecked) {
        if (!isChecked) {
            // The activity passes the switch's current state. Unchecked asks to make this the
            // default template and tags the dialog 1; checked asks to cancel the default and tags
            // it 2.
            getView().showAlertDialog("温馨提示", "确认设为默认模板？", "确定", "设为默认模板", 1);
        } else {
            getView().showAlertDialog("温馨提示", "是否取消默认模板？", "确定", "取消默认模板", 2);
        }
    }

    @Override
    public void saveTemplate(String address, String phone, String outTime) {
        SaveSmsTemplateBody.SaveSmsTemplateRemark template
                = new SaveSmsTemplateBody.SaveSmsTemplateRemark(
                address,
                phone,
                outTime);
        // The three values go to the server as one JSON string, built with Gson from the remark
        // object.
        SaveSmsTemplateBody body
                = new SaveSmsTemplateBody(
                smsCode,
                templateType,
                new Gson().toJson(template));

        getView().showTipDialog("加载数据...");

        getModel().saveTemplate(body, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errorCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("保存成功");
                // Closes with RESULT_OK after saving.
                getView().finishWithResult();
            }
        });
    }

    private void loadTemplate() {
        getView().showTipDialog("加载数据...");
        getModel().loadTemplate(smsCode, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errorCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().dismissTipDialog();
                // Reads the details the model cached during this load.
                showTemplateContent();
            }
        });
    }
}
