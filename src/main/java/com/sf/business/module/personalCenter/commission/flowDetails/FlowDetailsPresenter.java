package com.sf.business.module.personalCenter.commission.flowDetails;

import android.content.Intent;

import com.sf.api.bean.finance.FlowDetailsBean;
import com.sf.frame.base.BasePresenter;

/**
 * Paging contract: initData, refresh and a new filter restart at page 1; loadMore continues from
 * the next page.
 */
public abstract class FlowDetailsPresenter extends BasePresenter<FlowDetailsView, FlowDetailsModel> {
    abstract void initData(Intent intent);

    abstract void onRefresh();

    abstract void onLoadMore();

    /**
     * 打开筛选，带上当前的查询条件
     */
    abstract void onFilterClick();

    /**
     * 按筛选后的查询条件重新加载
     */
    abstract void applyFilter(FlowDetailsBean.Body body);
}
