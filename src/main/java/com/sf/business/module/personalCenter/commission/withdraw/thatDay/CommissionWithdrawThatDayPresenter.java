/*
 * Declares the actions the activity calls on its presenter, tied to this screen's view and model
 * through BasePresenter; CommissionWithdrawThatDayPresenterImpl supplies the behaviour.
 */
package com.sf.business.module.personalCenter.commission.withdraw.thatDay;

import android.content.Intent;

import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.frame.base.BasePresenter;

public abstract class CommissionWithdrawThatDayPresenter extends BasePresenter<CommissionWithdrawThatDayView, CommissionWithdrawThatDayModel> {
    abstract void refresh();

    abstract void toggleSelectAll();

    abstract void submitWithdraw(GetBankCardListBean bankCard, String ids);

    abstract void requestTaxPoint();

    abstract void initFromIntent(Intent intent);

    abstract void loadMore();
}
