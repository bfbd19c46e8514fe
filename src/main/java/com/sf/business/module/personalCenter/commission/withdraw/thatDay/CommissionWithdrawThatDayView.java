/*
 * Lists the callbacks the presenter uses to update the withdrawal screen; the tip dialogs, toasts
 * and finishing it also calls come from BaseView.
 */
package com.sf.business.module.personalCenter.commission.withdraw.thatDay;

import com.sf.api.bean.finance.CommissionBalanceLogListV20Bean;
import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface CommissionWithdrawThatDayView extends BaseView {
    void showBankCards(List<GetBankCardListBean> bankCards);

    void showTaxDialog(CommissionTaxPointBean data, String ids);

    /**
     * Receives the model's full accumulated list, not only the newest page.
     */
    void showBalanceLogs(List<CommissionBalanceLogListV20Bean> logs);

    void setLoadMoreEnabled(boolean enabled);

    void finishRefresh();

    void showTotalAmount(double total);
}
