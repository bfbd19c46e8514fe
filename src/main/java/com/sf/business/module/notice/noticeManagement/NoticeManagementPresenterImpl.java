/*
 * Loads SMS statistics through NoticeManagementModel and pushes them to the view, both on launch
 * via handleIntent and after a successful recharge result.
 */
package com.sf.business.module.notice.noticeManagement;

import android.app.Activity;
import android.content.Intent;

import app.frame.error.ApiCallback;

public class NoticeManagementPresenterImpl extends NoticeManagementPresenter{


    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        //刷新页面
        if (resultCode == Activity.RESULT_OK && requestCode == 104) {
            loadNoticeInfo();
        }
    }

    private void showLoadedInfo() {
        getView().showNoticeInfo(getModel().getBean());
    }

    private void loadNoticeInfo() {
        // The tip dialog is dismissed in both callbacks; a failure shows the server message in a
        // wait dialog and leaves the view unchanged.
        getView().showTipDialog("加载数据...");
        getModel().fetchNoticeInfo(new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                showLoadedInfo();
            }

            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }
        });
    }


    @Override
    void handleIntent(Intent intent) {
        // 发起网络请求获取短信发送统计
        loadNoticeInfo();
    }

    @Override
    protected NoticeManagementModel createModel() {
        return new NoticeManagementModel();
    }
}
