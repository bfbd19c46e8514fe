/*
 * Holds the send-task list data and its server calls. Each request runs through the inherited
 * execute with an ApiCallback. Some requests first map the response to a value or an ApiException,
 * while others pass the raw result on. State shared with the presenter lives here: the live task
 * list whose entities carry the selection flags, a per-type page cache, one statistics object per
 * tab and the express company list. clearCache drops the statistics and page caches but keeps the
 * task list and the companies.
 */
package com.sf.business.module.send.listManager;

import app.net.ApiServices;
import app.barcode.BarcodeEncoder;
import app.util.ViewUtils;
import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import android.graphics.Bitmap;
import android.text.TextUtils;

import io.reactivex.Observable;

import com.sf.api.bean.incomeOrder.BatchSendOrder;
import com.sf.api.bean.incomeOrder.GetSendTaskList;
import com.sf.api.bean.incomeOrder.GetSendTaskListStatistics;
import com.sf.api.bean.incomeOrder.HandoverResult;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.business.module.data.SendTaskEntity;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SendListModel extends BaseExecutor {
	/**
	 * getTaskList returns this live reference, so any caller that changes it changes the model's
	 * state too.
	 */
	private List<SendTaskEntity> taskList = new Vector<>();
	
	/**
	 * Keyed by list type and filled on demand by getCacheEntity.
	 */
	private Map<String, DataCacheEntity<SendTaskEntity>> dataMap = new HashMap<>();
	
	private GetSendTaskListStatistics sendTaskListStatistics;
	
	private GetSendTaskListStatistics proxyTaskListStatistics;
	
	/**
	 * Null until loadExpressCompanies succeeds.
	 */
	private List<QueryExpressCompanyList> expressCompanyLists;
	
	void handOverOrders(boolean isCollected, String[] orderIds,
	                   ApiCallback<String> callback) {
		execute(ApiServices.getInstance().getIncomeOrderApi().batchHandover(isCollected, orderIds)
				.map(result -> {
					// Code 200 gives an empty string, and so does 202 with no data. Code 202 with
					// entries gives one "cardName/phone" line per entry followed by 寄件人未实名认证, so
					// two entries yield three lines. Any other code goes to onFailure as an
					// ApiException.
					switch (result.code) {
						case 200:
							return "";
						case 202:
							// 202 lists the senders that have not passed real-name verification
							if (!CollectionUtils.isCollectionEmpty(result.data)) {
								StringBuilder formatBuilder =
										new StringBuilder();
								for (HandoverResult entity : result.data) {
									formatBuilder.append(entity.cardName).append("/").append
											(entity.phone).append("\n");
								}
								
								formatBuilder.append("寄件人未实名认证");
								return formatBuilder.toString();
							} else {
								return "";
							}
						default:
							throw new ApiException(result.code, result.msg);
					}
				}), callback);
	}
	
	void clearSelection() {
		if (!CollectionUtils.isCollectionEmpty(taskList)) {
			for (SendTaskEntity entity : taskList) {
				entity.setSelected(false);
			}
		}
	}
	
	void clearCache() {
		sendTaskListStatistics = null;
		proxyTaskListStatistics = null;
		dataMap.clear();
	}
	
	void cancelOrders(String[] orderIds, String reason,
	                     ApiCallback<BaseResult<Object>> callback) {
		BatchSendOrder batchSendOrder =
				new BatchSendOrder();
		batchSendOrder.orderIds = orderIds;
		batchSendOrder.whyMsg = reason;
		
		// The raw BaseResult is handed to the callback without a code check, so the caller decides
		// what counts as success.
		execute(ApiServices.getInstance().getIncomeOrderApi().cancelOrders(batchSendOrder), callback);
	}
	
	public List<SendTaskEntity> getTaskList() {
		return taskList;
	}
	
	DataCacheEntity<SendTaskEntity> getCacheEntity(String type) {
		DataCacheEntity<SendTaskEntity> dataCacheEntity;
		// Get-or-create: repeated calls with the same type return the same cache object.
		if (dataMap.containsKey(type)) {
			dataCacheEntity = dataMap.get(type);
		} else {
			dataCacheEntity = new DataCacheEntity<>();
			dataMap.put(type, dataCacheEntity);
		}
		return dataCacheEntity;
	}
	
	List<SendTaskEntity> getSelectedTasks() {
		List<SendTaskEntity> selectedList =
				new ArrayList<>();
		for (SendTaskEntity item : getTaskList()) {
			if (item.isSelected()) {
				selectedList.add(item);
			}
		}
		return selectedList;
	}
	
	String[] getSelectedOrderIds() {
		List<String> orderIds = new ArrayList<>();
		
		// Walks the whole list and keeps the ids of selected entities only.
		List<SendTaskEntity> selectedTasks = getTaskList();
		
		for (SendTaskEntity listEntity : selectedTasks) {
			if (listEntity.isSelected()) {
				orderIds.add(listEntity.orderId);
			}
		}
		// Returns null, not an empty array, when nothing is selected, so callers must check for
		// null.
		return !CollectionUtils.isCollectionEmpty(orderIds) ? orderIds.toArray(new String[0]) :
				null;
	}
	
	void loadQrCode(String orderId, ApiCallback<Bitmap> callback) {
		execute(ApiServices.getInstance().getIncomeOrderApi().getPayUrl(orderId).map(result -> {
			if (result.code == 200) {
				// A 200 with empty data is reported as error -10001, saying the order is already
				// paid. Otherwise the URL becomes a square QR bitmap dp_350 pixels wide.
				if (TextUtils.isEmpty(result.data)) {
					throw new ApiException(-10001, "订单已支付,请勿重新支付");
				}
				
				int smallSize = ViewUtils.getDimensionPixelSize(R.dimen.dp_350);
				return BarcodeEncoder.encodeQrCode(result.data, smallSize, smallSize);
			}
			
			throw new ApiException(result.code, result.msg);
		}), callback);
	}
	
	void loadTaskList(GetSendTaskList infoData, int pageNum,
	                  ApiCallback<List<SendTaskEntity>> callback) {
		// "proxyList" uses the paged endpoint and every other type uses the site list endpoint.
		// The result goes to the callback unmapped, and taskList is not touched here.
		if ("proxyList".equals(infoData.type)) {
			execute(ApiServices.getInstance().getIncomeOrderApi().getSendTaskPage(infoData, pageNum), callback);
		} else {
			execute(ApiServices.getInstance().getIncomeOrderApi().getSendTaskList(infoData, pageNum), callback);
		}
	}
	
	void loadStatistics(GetSendTaskList infoData,
	                    ApiCallback<BaseResult<GetSendTaskListStatistics>> callback) {
		// The statistics are not stored here; the caller saves them through setStatistics.
		execute(ApiServices.getInstance().getIncomeOrderApi().getSendTaskStatistics(infoData), callback);
	}
	
	public GetSendTaskListStatistics getStatistics(String type) {
		// Any type other than "siteList", null included, reads and writes the proxy slot, the same
		// as in setStatistics.
		return "siteList".equals(type) ? sendTaskListStatistics : proxyTaskListStatistics;
	}
	
	void loadBarcode(String waybill, ApiCallback<Bitmap> callback) {
		// The barcode is built locally from the waybill number with no API call, as Code 128 at
		// dp_350 by dp_100.
		execute(Observable.create(emitter ->
				emitter.onNext(BarcodeEncoder.encodeCode128(waybill,
						ViewUtils.getDimensionPixelSize(R.dimen.dp_350),
						ViewUtils.getDimensionPixelSize(R.dimen.dp_100)))), callback);
	}
	
	public void setStatistics(String type, GetSendTaskListStatistics statistics) {
		if ("siteList".equals(type)) {
			this.sendTaskListStatistics = statistics;
		} else {
			this.proxyTaskListStatistics = statistics;
		}
	}
	
	void loadExpressCompanies(ApiCallback<Boolean> callback) {
		execute(ApiServices.getInstance().getUserSystemApi().getExpressCompanyList().map(result -> {
			if (result.code == 200) {
				// Cached before returning true, so getExpressCompanies holds the data once the
				// success callback runs.
				expressCompanyLists = result.data;
				return true;
			}
			
			throw new ApiException(result.code, result.msg);
		}), callback);
	}
	
	public List<QueryExpressCompanyList> getExpressCompanies() {
		return expressCompanyLists;
	}
	
	void loadPhoneNumber(String orderId, ApiCallback<String> callback) {
		execute(ApiServices.getInstance().getIncomeOrderApi().getPhoneNumber(orderId), callback);
	}
}
