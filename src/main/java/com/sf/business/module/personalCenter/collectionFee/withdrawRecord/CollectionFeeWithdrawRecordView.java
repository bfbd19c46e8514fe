package com.sf.business.module.personalCenter.collectionFee.withdrawRecord;

import com.sf.api.bean.finance.CollectionFeeWithdrawListBean;
import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * The presenter calls finishRefreshing after every request, whether it succeeds or fails.
 */
public interface CollectionFeeWithdrawRecordView extends BaseView {
    void finishRefreshing();

    void setLoadMoreEnabled(boolean enabled);

    /**
     * orders is the model's own list; totalPrice is the month's withdrawal sum as the server sends it.
     */
    void showWithdrawRecords(List<CollectionFeeWithdrawListBean.ListDTO> orders, String totalPrice);
}
