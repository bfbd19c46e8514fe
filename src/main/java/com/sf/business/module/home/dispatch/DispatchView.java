/*
 * Callbacks that the dispatch presenter uses to update its screen, implemented by
 * DispatchFragment. Each method sets tab states, list state or dialogs, and none of them returns
 * data.
 */
package com.sf.business.module.home.dispatch;

import app.ui.dialog.ReasonItem;

import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * 功能描述: 配送管理View
 */
public interface DispatchView extends BaseView {

    void finishLoading();

    void beginRefresh();

    void notifyDataChanged();

    /**
     * Only the list from the first call is kept; later calls just redraw it.
     */
    void setScanData(List<ScanSignUiData> data);

    void setStatusTabs(boolean isLoad,boolean isException,boolean isOut);

    /**
     * isLoadAll turns off pull-up loading and turns on the list footer.
     */
    void setEmptyState(boolean isEmpty,boolean isLoadAll);

    void setBottomBarVisible(boolean isVisible);

    void setSelectAllChecked(boolean b);

    void setBottomDialogChecked(boolean b);

    void setSortIcon(boolean b);

    void showSendOrderDialog(QuerySendOrderBean queryBean, List<QueryExpressCompanyList> queryExpressCompanyLists, List<NetworkInfoBean> networkInfoBeans);

    void showExceptionDialog(List<ReasonItem> exceptionReasonList, ScanSignUiData order);

    void showBottomDialog(boolean isShow);

    /**
     * This only marks the 我的 tab (mineSelected) and the 代理 tab (agentSelected) as selected.
     * Nothing is enabled or disabled.
     */
    void setTabSelected(boolean mineSelected,boolean agentSelected);
}
