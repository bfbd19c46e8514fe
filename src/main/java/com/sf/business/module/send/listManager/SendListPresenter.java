package com.sf.business.module.send.listManager;

import app.ui.dialog.ReasonItem;

import android.content.Intent;

import com.sf.api.bean.incomeOrder.GetSendTaskList;
import com.sf.business.module.data.SendTaskEntity;
import com.sf.frame.base.BasePresenter;

public abstract class SendListPresenter extends BasePresenter<SendListView, SendListModel> {
	
	abstract void loadIntent(Intent intent);
	
	/**
	 * tab is "siteList" or "proxyList".
	 */
	abstract void switchTab(String tab);
	
	abstract void filterByStatus(String status);
	
	abstract void filterByCompany();
	
	abstract void setSelectMode(boolean selectMode);
	
	abstract void selectCurrentPage(boolean select);
	
	/**
	 * entity is null for the batch actions 批量打印, 批量取消 and 批量交接. Rows pass their own entity.
	 */
	abstract void performTaskAction(String action, SendTaskEntity entity);
	
	/**
	 * The view passes the action label (取消订单 or 批量取消) first, then the chosen reason item and
	 * the selected order ids last.
	 */
	abstract void cancelOrders(String actionType, ReasonItem reasonItem, String[] orderIds);
	
	abstract void applyFilter(GetSendTaskList filter);
	
	abstract void refreshTasks();
	
	abstract void loadMoreTasks();
	
	abstract void toggleSortOrder();
}
