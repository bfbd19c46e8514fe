/*
 * Presenter contract for the QR screen: the activity hands over its launch intent, which starts
 * the load.
 */
package com.sf.business.module.personalCenter.scanSend;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class ScanSendPresenter extends BasePresenter<ScanSendView, ScanSendModel> {

    abstract void handleIntent(Intent intent);
}
