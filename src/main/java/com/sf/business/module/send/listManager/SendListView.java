/*
 * Callbacks the send-list presenter uses to update the screen: tab and status selection, counts,
 * list and footer state, select mode and batch buttons, sorting, dialogs and refresh control.
 */
package com.sf.business.module.send.listManager;

import app.ui.dialog.ReasonItem;

import com.sf.api.bean.incomeOrder.GetSendTaskList;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.SendTaskEntity;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface SendListView extends BaseView {
	
	/**
	 * Arguments follow the order of the four status tabs in setStatusTabsSelected.
	 */
	void setTotalCounts(String handoverCount, String toCollectCount,
	                    String collectedCount, String abnormalCount);
	
	void setSiteTabSelected(boolean isSiteTab, boolean isProxyTab);
	
	void setStatusTabsSelected(boolean handover, boolean toCollect,
	                           boolean collected, boolean abnormal);
	
	/**
	 * The first argument shows the empty placeholder. The second marks that every page is loaded.
	 */
	void setListState(boolean isEmpty, boolean isLoadAll);
	
	void showTaskList(List<SendTaskEntity> tasks);
	
	/**
	 * Overlaps setBatchButtons on the batch bar and the print button, and the later call decides.
	 */
	void setSelectModeState(boolean selectMode, boolean showBatchOperation);
	
	void setSelectAll(boolean isSelected);
	
	void setBatchButtons(boolean showBatchBar, boolean showHandover, boolean showPrint);
	
	void setSortOrder(boolean descending);
	
	void showFilterDialog(GetSendTaskList filter, List<QueryExpressCompanyList> companyLists);
	
	/**
	 * The orderIds come back with the chosen reason through SendListPresenter.cancelOrders.
	 */
	void showCancelReasonDialog(String actionType, List<ReasonItem> items, String[] orderIds);
	
	void finishRefresh();
	
	void beginRefresh();
	
	void notifyDataChanged();
	
	void setSiteName(String siteName, String proxyName);
}
