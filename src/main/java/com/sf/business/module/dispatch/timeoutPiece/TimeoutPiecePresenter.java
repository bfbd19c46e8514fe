/*
 * Declares the presenter contract for the timeout list screen: list loading, filtering, sorting
 * and select-all, on top of SignPresenter with a SignFlowModel. The activity calls each of these
 * from its listeners, and it calls loadIntentData once at setup.
 */
package com.sf.business.module.dispatch.timeoutPiece;

import app.scan.sign.flow.SignFlowModel;
import app.scan.sign.flow.SignPresenter;

import android.content.Intent;

import com.sf.api.bean.sendOrder.QuerySendOrderBean;

public abstract class TimeoutPiecePresenter extends SignPresenter<TimeoutPieceView, SignFlowModel> {

    /**
     * 初始化
     *
     * @param intent
     */
    abstract void loadIntentData(Intent intent);

    /**
     * 下来刷新
     */
    abstract void onRefresh();

    /**
     * 上拉加载
     */
    abstract void onLoadMore();

    /**
     * 点击筛选按钮
     */
    abstract void onFilter();

    /**
     * 选择所有
     *
     * @param selectAll
     */
    abstract void onSelectAll(boolean selectAll);

    /**
     * 查询
     *
     * @param queryDate 查询条件
     */
    abstract void applyQuery(QuerySendOrderBean queryDate);

    /**
     * 点击改变排序
     */
    abstract void onToggleSort();

}
