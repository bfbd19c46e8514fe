package com.sf.business.module.searchOrder;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

/**
 * 搜索订单Presenter
 */
public abstract class SearchOrderPresenter extends BasePresenter<SearchOrderView, SearchOrderModel> {

    /**
     * 处理意图
     */
    abstract void handleIntent(Intent intent);

    /**
     * 设置tab类型
     */
    abstract void setTabType(int type);
}
