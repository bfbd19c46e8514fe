/*
 * Loads one courier's collection-fee waybills page by page, using the courier row passed in the
 * "intoData" extra, and shows the accumulated list with the server total. refresh restarts at page
 * 1, which makes the model clear its cached rows, while loadMore reuses the current pageNum.
 */
package com.sf.business.module.personalCenter.collectionFee.courierDetails;

import app.frame.error.ApiCallback;
import app.util.JsonUtil;

import android.content.Intent;

import com.sf.api.bean.finance.ConsignFeeListBean;
import com.sf.api.bean.finance.CourierDetailBean;

/**
 * pageNum is the next page to request. It only advances on success, so a failed load-more asks for
 * the same page again.
 */
public class CourierDetailsPresenterImpl extends CourierDetailsPresenter {
    private long pageNum = 1;
    private long pageSize = 20;
    private ConsignFeeListBean.ConsignFeeOrderAggregationVo courier;

    @Override
    protected CourierDetailsModel createModel() {
        return new CourierDetailsModel();
    }

    @Override
    void initData(Intent intent) {
        // When getExtra yields null, no title is set and the request goes out without a courier id
        // or date.
        courier = JsonUtil.getExtra(intent, "intoData", ConsignFeeListBean.ConsignFeeOrderAggregationVo.class);
        if (courier != null) {
            getView().showTitle(courier.getCourierName());
        }
        getView().showTipDialog("加载数据...");
        loadData();
    }

    @Override
    void refresh() {
        // Resetting to 1 makes the model clear its list before adding the new rows.
        pageNum = 1;
        loadData();
    }

    @Override
    void loadMore() {
        loadData();
    }

    private void loadData() {
        CourierDetailBean.Body body = new CourierDetailBean.Body();
        if (courier != null) {
            body.courierUserId = courier.getCourierUserId();
            body.dateTime = courier.getDateTime();
        }
        body.feeType = "5";//收件费
        body.statisticsType = "0";
        body.pageNum = pageNum;
        body.pageSize = pageSize;
        getModel().queryCourierDetails(body, new ApiCallback<Integer>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().hideLoading();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Integer size) throws Exception {
                getView().dismissTipDialog();
                pageNum++;
                getView().hideLoading();
                // Load-more then stays on only for a full page: 20 rows keeps it on, 7 turns it
                // off.
                getView().showCourierDetails(getModel().getOrderList(), getModel().getTotal());
                // 满页时才可继续加载
                getView().setLoadMoreEnabled(size == pageSize);
            }
        });
    }
}
