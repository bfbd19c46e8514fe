/*
 * Declares the operations the send-sign activity calls, on top of the shared sign presenter that
 * links SendSignView and SendSignModel.
 */
package com.sf.business.module.dispatch.send;

import app.scan.sign.flow.SignPresenter;

import android.content.Intent;

public abstract class SendSignPresenter extends SignPresenter<SendSignView, SendSignModel> {

    abstract void handleIntent(Intent into);
    abstract void onSignModeSelected(String tag);
    abstract void onImageAction(int actionType, int position);
    abstract void switchMode(String textName);
    abstract void refreshImages();
}
