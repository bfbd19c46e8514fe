/*
 * Handles send-time actions by calling the model and refreshing the view. Add and delete each show
 * a progress dialog. On success they redraw the current list, show a toast and call loadSendTimes,
 * which refetches the whole list and redraws it. On failure they close the dialog and show the
 * server message. The first load also goes through loadSendTimes.
 */
package com.sf.business.module.notice.customSendTime;

import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.userSystem.SystemSendV2AddBody;

public class CustomSendTimePresenterImpl extends CustomSendTimePresenter {

    @Override
    protected CustomSendTimeModel createModel() {
        return new CustomSendTimeModel();
    }

    @Override
    void addSendTime(String time) {
        getView().showTipDialog("提交中...");
        // The body carries only the "HH:00" text built from the activity's picker.
        SystemSendV2AddBody body = new SystemSendV2AddBody(time);
        getModel().requestAddSendTime(body, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                // The kept list still holds the rows from before the add here, since the add
                // request does not change it; the refetch below brings in the new entry.
                getView().showSendTimes(getModel().getSendTimes());
                getView().showToast("添加成功");
                loadSendTimes();
            }
        });
    }

    @Override
    void deleteSendTime(String sendTimeId) {
        getView().showTipDialog("删除中...");
        getModel().requestDeleteSendTime(sendTimeId, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                // As with add, the list drawn here still contains the deleted row until the
                // refetch below replaces it.
                getView().showSendTimes(getModel().getSendTimes());
                getView().showToast("删除成功");
                loadSendTimes();
            }
        });
    }

    private void loadSendTimes() {
        getView().showTipDialog("加载数据...");
        getModel().requestSendTimes(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                // The loading dialog is dismissed in both branches before the list or the error is
                // shown.
                getView().dismissTipDialog();
                getView().showSendTimes(getModel().getSendTimes());
            }
        });
    }

    @Override
    void initFromIntent(Intent intent) {
        // The intent is not read; this only starts the first list fetch.
        loadSendTimes();
    }
}
