/*
 * Presenter contract for the signing payment screen, adding the intent hand-off, the two-way mode
 * switch and the confirm action to the base signing presenter.
 */
package com.sf.business.module.dispatch.pay;

import app.scan.sign.flow.SignPresenter;

import android.content.Intent;

public abstract class SignPayPresenter extends SignPresenter<SignPayView, SignPayModel> {

    abstract void onIntentReceived(Intent intent);

    /**
     * 切换模式
     *
     * @param mode 0 线上支付  1 月结卡
     */
    abstract void onModeChanged(int mode);

    /**
     * 确认 / 去签收
     */
    abstract void onConfirm();
}
