/*
 * Declares what PayDepositActivity asks of its presenter: reading the intent, handling the action
 * button and signing the protocol.
 */
package com.sf.business.module.home.workbench.payDeposit;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class PayDepositPresenter extends BasePresenter<PayDepositView, PayDepositModel> {
    abstract void onPayClick(int intoType);

    abstract void loadIntentData(Intent intent);

    abstract void signProtocol();

}
