/*
 * Drives the settings screen: it loads the type or time settings from NoticeSetModel, turns switch
 * changes into confirmation dialogs and performs the saves. Two flags make each load run until it
 * succeeds and then skip later tab switches; a successful save resets only the time flag and
 * refetches the time settings. onCustomAction picks the save by the same action strings passed to
 * the dialogs: the auto-notify action saves an SMS setting with mode 20, and any other action
 * saves a time setting.
 */
package com.sf.business.module.notice.noticeSet;

import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.userSystem.SaveNoticeTimeBody;
import com.sf.api.bean.userSystem.SaveSmsSettingBean;
import com.sf.api.bean.userSystem.SmssettingsV2NoticeTimeBean;
import com.sf.api.bean.userSystem.SmssettingsV2NoticeTypeBean;

public class NoticeSetPresenterImpl extends NoticeSetPresenter{

    /**
     * True until the matching fetch succeeds; a failed fetch leaves it true, so the next tab
     * switch retries. Nothing in this class sets typeLoadNeeded back to true.
     */
    private Boolean typeLoadNeeded = true;
    private Boolean timeLoadNeeded = true;

    private void dispatchSettings(SmssettingsV2NoticeTypeBean typeBean, SmssettingsV2NoticeTimeBean timeBean) {
        getView().showSettings(typeBean, timeBean);
    }

    @Override
    void onSwitchChanged(int code, boolean isOpen) {

        // For codes 1 to 3, only an unchecked state produces a dialog. The dialog carries a
        // SaveNoticeTimeBody whose flag is the code as a string, so code 2 gives "2". A checked
        // state for those codes does nothing.
        if (code == 1 && !isOpen) { // 入库即发送-设置开
            getView().showAlertDialog("温馨提示",
                    "确认开启入库即发送？", "确定",
                    "入库即发送", new SaveNoticeTimeBody("1"));
        } else if (code == 2 && !isOpen) { // 稍后手动发送-设置开
            getView().showAlertDialog("温馨提示",
                    "确认开启稍后手动发送？", "确定",
                    "稍后手动发送", new SaveNoticeTimeBody("2"));
        } else if (code == 3 && !isOpen) { // 自定义发送-设置开
            getView().showAlertDialog("温馨提示",
                    "确认开启自定义发送？", "确定",
                    "自定义发送", new SaveNoticeTimeBody("3"));
        } else if (code == 4 && !isOpen) { // 自动通知-设置开
            // Code 4 asks in both states, passing 1 when isOpen is false and 2 when it is true, as
            // the value for the SMS setting.
            getView().showAlertDialog("温馨提示",
                    "确认开启自动通知？", "确定",
                    "自动通知", 1);
        } else if (code == 4 && isOpen) { // 自动通知-设置关
            getView().showAlertDialog("温馨提示",
                    "确认关闭自动通知？", "确定",
                    "自动通知", 2);
        }
    }

    @Override
    protected NoticeSetModel createModel() {
        return new NoticeSetModel();
    }

    @Override
    public void onCustomAction(String action, Object value) {
        super.onCustomAction(action, value);

        if ("自动通知".equals(action)) {
            // The value must be the Integer 1 or 2 from onSwitchChanged; it becomes the second
            // field of a mode-20 SMS setting request.
            saveSmsSetting(new SaveSmsSettingBean(20, (Integer)value));
        } else {
            getView().showTipDialog("保存中...");
            // Every other action must carry a SaveNoticeTimeBody, since the value is cast here.
            getModel().saveNoticeTime((SaveNoticeTimeBody) value, new ApiCallback<Boolean>() {
                @Override
                protected void onSuccess(Boolean data) throws Exception {
                    getView().showToast("保存成功");
                    // Resetting the flag forces loadTimeSettings to fetch again instead of
                    // skipping, so the switches show what the server saved; the tip dialog is
                    // dismissed when that reload finishes.
                    timeLoadNeeded = true;
                    loadTimeSettings();
                }

                @Override
                protected void onFailure(int code, String message) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(message);
                }
            });
        }
    }

    @Override
    void handleIntent(Intent intent) {
        // 发起网络请求获取数据，更新界面
        int intData = intent.getIntExtra("intoData", 0);
        // Mirrors the activity's tab choice: 0 or a missing extra loads the type settings, and
        // anything else loads the time settings.
        if (intData == 0) {
            loadTypeSettings();
        } else {
            loadTimeSettings();
        }
    }

    @Override
    void loadTimeSettings() {
        if (timeLoadNeeded) {
            getView().showTipDialog("加载数据...");
            getModel().fetchNoticeTime(new ApiCallback<Boolean>() {
                @Override
                protected void onSuccess(Boolean data) throws Exception {
                    getView().dismissTipDialog();
                    timeLoadNeeded = false;
                    // Each load passes null for the other half, which showSettings skips, so the
                    // other tab's controls are left untouched.
                    dispatchSettings(null, getModel().getNoticeTime());
                }

                @Override
                protected void onFailure(int code, String message) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(message);
                }
            });
        }
    }

    @Override
    void loadTypeSettings() {
        if (typeLoadNeeded) {
            getView().showTipDialog("加载数据...");
            getModel().fetchNoticeType(new ApiCallback<Boolean>() {
                @Override
                protected void onSuccess(Boolean data) throws Exception {
                    getView().dismissTipDialog();
                    typeLoadNeeded = false;
                    dispatchSettings(getModel().getNoticeType(), null);
                }

                @Override
                protected void onFailure(int code, String message) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(message);
                }
            });
        }
    }

    @Override
    void saveSmsSetting(SaveSmsSettingBean bean) {
        getView().showTipDialog("保存中...");
        getModel().saveSmsSettingRequest(bean, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().showToast("保存成功");
                timeLoadNeeded = true;
                loadTimeSettings();
            }

            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }
        });
    }
}
