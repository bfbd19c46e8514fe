/*
 * Contract for the courier waybill list: title, list with server total, and the load-more switch.
 */
package com.sf.business.module.personalCenter.collectionFee.courierDetails;

import com.sf.api.bean.finance.CourierDetailBean;
import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * 快递员收件费运单列表。hideLoading 在每次请求结束后调用，无论成败。
 */
public interface CourierDetailsView extends BaseView {
    void showTitle(String title);

    void hideLoading();

    /**
     * 是否还能加载更多
     */
    void setLoadMoreEnabled(boolean enabled);

    /**
     * Receives the model's accumulated list rather than the latest page alone.
     */
    void showCourierDetails(List<CourierDetailBean.ConsignFeeOrderAggregationVo> aggregationVoList, long total);
}
