/*
 * Loads SMS settings through the model under a loading dialog, then pushes the cached bean to the
 * view. It reloads when the template editor returns RESULT_OK for request code 105.
 */
package com.sf.business.module.notice.noticeTemplate;

import android.app.Activity;
import android.content.Intent;

import app.frame.error.ApiCallback;

public class NoticeTemplatePresenterImpl extends NoticeTemplatePresenter {

    private void showSettings() {
        getView().showSettings(getModel().getSettings());
    }

    private void requestSettings() {
        // Both callbacks dismiss this dialog first; on failure the server message goes into a wait
        // dialog.
        getView().showTipDialog("加载数据...");
        getModel().fetchSettings(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                showSettings();
            }
        });
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Both checks are needed: other request codes or a cancelled editor leave the shown
        // settings as they are.
        if (resultCode == Activity.RESULT_OK && requestCode == 105) {
            requestSettings();
        }
    }

    @Override
    protected NoticeTemplateModel createModel() {
        return new NoticeTemplateModel();
    }

    @Override
    void loadSettings(Intent intent){
        requestSettings();
    }
}
