/*
 * Fetches the collect details for one order and unwraps the response: code 200 passes its data to
 * the callback, and any other code becomes an ApiException carrying the server code and message.
 */
package com.sf.business.module.send.inputSuccess;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.frame.base.BaseExecutor;

public class SendInputModel extends BaseExecutor {
	
	public void queryCollectDetails(String orderId, ApiCallback<CollectDetailsBean> callback) {
		execute(ApiServices.getInstance().getIncomeOrderApi().getCollectDetails(orderId)
				.map(result -> {
					if (result.code == 200) {
						return result.data;
					} else {
						throw new ApiException(result.code, result.msg);
					}
				}), callback);
	}
}
