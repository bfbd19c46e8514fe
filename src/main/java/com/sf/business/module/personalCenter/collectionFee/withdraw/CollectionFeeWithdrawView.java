/*
 * Callbacks the presenter uses to push results onto the screen: bank cards, the tax dialog, the
 * selected total, the list rows, load-more availability, and the end of refresh.
 */
package com.sf.business.module.personalCenter.collectionFee.withdraw;

import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.CommissionWithdrawBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface CollectionFeeWithdrawView extends BaseView {
    void showBankCards(List<GetBankCardListBean> bankCardList);

    void showTaxDialog(CommissionTaxPointBean data);

    void showTotalAmount(String totalCommission);

    void showWithdrawList(List<CommissionWithdrawBean> withdrawList);

    void setEnableLoadMore(boolean b);

    void finishRefreshing();
}
