/*
 * Callbacks the withdrawal-list presenter uses to draw the list and its total, gate paging, and
 * stop the refresh and load-more indicators.
 */
package com.sf.business.module.personalCenter.commission.grandTotal;

import com.sf.api.bean.finance.GrandTotalWithdrawListBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface GrandTotalWithdrawView extends BaseView {
    void showWithdrawList(List<GrandTotalWithdrawListBean> list, Integer total);

    void setLoadMoreEnabled(boolean enabled);

    void finishLoading();
}
