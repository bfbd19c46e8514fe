package com.sf.business.module.home.dispatch;

import android.os.Bundle;

import com.sf.api.bean.sendOrder.QuerySendOrderBean;

import app.scan.sign.flow.SignPresenter;

/**
 * 功能描述: 配送管理Presenter
 */
public abstract class DispatchPresenter extends SignPresenter<DispatchView, DispatchModel> {

    /**
     * 初始化相关数据
     */
    abstract void initData(Bundle savedInstanceState);

    /**
     * 加载更多
     */
    abstract void loadMore();

    /**
     * 设置是否全选
     */
    abstract void setSelectAll(boolean isSelectAll);

    /**
     * 刷新
     */
    abstract void refreshData();

    /**
     * 显示筛选弹窗
     */
    abstract void showFilterDialog();

    /**
     * 切换排序方式
     */
    abstract void toggleSortOrder();

    /**
     * 选择状态
     */
    abstract void selectStatus(String statusName);

    /**
     * 选择Tab
     */
    abstract void selectTab(String tabName);

    /**
     * 应用查询
     */
    abstract void applyQuery(QuerySendOrderBean queryBean);
}
