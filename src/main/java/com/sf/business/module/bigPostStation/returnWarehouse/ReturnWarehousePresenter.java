/*
 * Declares what the return-record screen calls on its presenter: item taps, initial load, refresh
 * and load-more paging, opening the filter dialog and applying its result. The model is fixed to
 * ReturnWarehouseModel.
 */
package com.sf.business.module.bigPostStation.returnWarehouse;

import app.sign.task.SignBasePresenter;

import android.content.Intent;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.data.ScanSignUiData;

public abstract class ReturnWarehousePresenter extends SignBasePresenter<ReturnWarehouseView, ReturnWarehouseModel> {

    /**
     * 处理条目点击
     */
    abstract void onItemClick(String action, ScanSignUiData data);

    /**
     * 装载页面初始数据
     * @param intent 意图数据
     */
    abstract void initData(Intent intent);

    /**
     * 加载更多
     */
    abstract void loadMore();

    /**
     * 刷新界面
     */
    abstract void refresh();

    /**
     * 处理筛选点击：加载筛选选项后显示查询条件弹窗
     */
    abstract void onFilterClick();

    /**
     * 按新的查询条件加载数据
     */
    abstract void applyFilter(QuerySendOrder data);
}
