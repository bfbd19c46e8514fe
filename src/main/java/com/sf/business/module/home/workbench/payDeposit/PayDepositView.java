/*
 * Screen callbacks for the deposit flow: show the application details, show the agreement dialog,
 * and close both.
 */
package com.sf.business.module.home.workbench.payDeposit;

import com.sf.frame.base.BaseView;

public interface PayDepositView extends BaseView {
    void showDepositInfo(String name, String phone, String networkName, String address, Double deposit, String rejectReason, int intoType);

    void showAgreementDialog();

    void dismissAndFinish();
}
