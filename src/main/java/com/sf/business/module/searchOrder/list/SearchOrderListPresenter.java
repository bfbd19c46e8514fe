package com.sf.business.module.searchOrder.list;

import android.os.Bundle;

import app.scan.sign.flow.SignPresenter;

import com.sf.api.bean.sendOrder.QuerySendOrderBean;

/**
 * 搜索订单列表 Presenter
 */
public abstract class SearchOrderListPresenter extends SignPresenter<SearchOrderListView, SearchOrderListModel> {

    /**
     * 导入参数
     */
    abstract void loadArguments(Bundle bundle);

    /**
     * 加载下一页
     */
    abstract void loadNextPage();

    /**
     * 切换多选模式
     */
    abstract void setSelectMode(boolean selectMode);

    /**
     * 刷新
     */
    abstract void refresh();

    /**显示筛选弹窗 */
    abstract void showFilterDialog();

    /**搜索 */
    abstract void searchByValue(int searchType, String scanValue);

    /**切换排序*/
    abstract void toggleSort();

    /**切换搜索类型*/
    abstract void setSearchType(String type);

    /**应用筛选条件*/
    abstract void applyQuery(QuerySendOrderBean bean);
}
