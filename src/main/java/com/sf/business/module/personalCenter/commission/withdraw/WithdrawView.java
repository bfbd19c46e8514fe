/*
 * Callbacks the withdrawal presenter uses to update the screen: bank cards, the order list, paging
 * state, the end of a refresh, the tax quote dialog with its order ids, and the selected total.
 */
package com.sf.business.module.personalCenter.commission.withdraw;

import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.CommissionWithdrawBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface WithdrawView extends BaseView {

    void showBankCards(List<GetBankCardListBean> bankCardList);

    void showWithdrawList(List<CommissionWithdrawBean> commissionList);

    void setLoadMoreEnabled(boolean enable);

    void finishLoading();

    void showTaxDialog(CommissionTaxPointBean bean, String ids);

    void showTotal(double total);
}
