package com.sf.business.module.bigPostStation.transferManager;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.sendOrder.TransferSendOrderStatistics;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface TransferView extends BaseView {
    /**
     * Shows or hides the 退回小哥, 预入仓, 接驳中 and 已交接 tabs, in that order. The list presenter
     * sets the first three flags for every user and sets the fourth only for site managers.
     */
    void setTabsVisible(boolean showSendBack, boolean showReadyInput, boolean showConnection, boolean showConnectEnd);

    void setSelectedText(String text);

    void setHasMore(boolean hasMore);

    void setSelectMode(boolean isSelected, String status);

    void hideLoading();

    void notifyList(String status);

    void beginRefresh();

    void showOrders(String status, List<ScanSignUiData> orders);

    void setEmptyVisible(boolean isEmpty);

    void showFilterOptions(QuerySendOrder queryOrder, List<QueryExpressCompanyList> companies, List<NetworkInfoBean> networks, List<ClerkBean> clerks);

    void setSelectAllChecked(boolean isChecked);

    void setTabTitle(String status);

    void showStatistics(TransferSendOrderStatistics statistics);

    <E extends BaseSelectItemEntity> void showSelectDialog(String title, String selectAction, List<E> items, boolean isSearchable, Object extra);
}
