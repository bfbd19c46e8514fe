/*
 * Callbacks the presenter uses to update the screen: the list and its empty state, the refresh
 * controls, the sort indicator, the record count, and the filter and exception-reason dialogs.
 */
package com.sf.business.module.dispatch.abnormalOutWarehousing;

import app.ui.dialog.ReasonItem;

import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface AbnormalOutWarehousingView extends BaseView {
    void notifyListChanged();

    void showList(List<ScanSignUiData> orderList);

    void beginRefresh();

    /**
     * isLoadAll true turns off further paging.
     */
    void updateEmptyState(boolean isEmpty, boolean isLoadAll);

    void finishRefresh();

    void setSortChecked(boolean isSort);

    void showQueryDialog(QuerySendOrderBean queryOrderBean, List<QueryExpressCompanyList> companyList, List<NetworkInfoBean> networkList);

    void showAbnormalDialog(List<ReasonItem> reasonList, ScanSignUiData bean);

    void showCount(String format);
}
