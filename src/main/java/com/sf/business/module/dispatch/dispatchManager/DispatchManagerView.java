/*
 * Calls the presenter makes on the dispatch screen: tab and filter visibility and selection,
 * filter counts, the order list, refresh and paging state, the edit-mode bottom bar, and two
 * dialogs. Filters are named by their label text. isAllSelected is the only method that returns a
 * value; every other method pushes state to the screen.
 */
package com.sf.business.module.dispatch.dispatchManager;

import app.ui.dialog.ReasonItem;

import android.content.Intent;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.QuerySendOrderStatistics;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface DispatchManagerView extends BaseView {

    void setTabsVisible(boolean showFirstTab, boolean showSecondTab);

    /**
     * Despite the parameter name, the activity shows the string as-is as the status text.
     */
    void setStatusText(String tab);

    boolean isAllSelected();

    void selectSecondTab();

    void showStatistics(QuerySendOrderStatistics statistics);

    /**
     * Selects the first tab only when deselectFirstTab is false; the second tab is always cleared.
     */
    void setTabState(boolean deselectFirstTab);

    void showClerkDialog(ScanSignUiData data, List<ClerkBean> clerks, List<NetworkInfoBean> orgs);

    void setFilterVisibility(boolean showHandoverTab, boolean showDoorTab, boolean showSelfPickupTab, boolean showCompletedTab);

    void setTabTexts(String firstTabText, String secondTabText);

    void setLoadMoreEnabled(boolean enabled);

    /**
     * Edit mode hides the tabs and shows a footer whose buttons depend on activeTab; leaving it
     * also clears select-all.
     */
    void updateBottomBar(boolean isEditMode, String activeTab);

    void refreshList(String activeTab);

    void setRefreshEnabled(boolean enabled);

    void finishRefresh();

    void setBatchButtonEnabled(boolean enabled);

    void beginRefresh();

    /**
     * The activity builds its adapter on the first list it receives and afterwards only refreshes
     * it, so lists passed on later calls are not read.
     */
    void showList(String activeTab, List<ScanSignUiData> dataList);

    @Override
    void openIntent(Intent intent);

    void showExceptionDialog(List<ReasonItem> reasons, ScanSignUiData data);

    void setLoadingVisible(boolean visible);

    void showOrderDetail(QuerySendOrder order, List<QueryExpressCompanyList> channels,
                         List<NetworkInfoBean> orgs, List<ClerkBean> clerks);

    void setAllSelected(boolean allSelected);

    void finishLoadMore();

    void updateTabSelection(String activeTab);

}
