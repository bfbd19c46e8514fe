/*
 * Wraps the finance API calls for listing, adding and deleting bank cards and for querying signing
 * status, turning each response into either a value for the callback or an ApiException. Only
 * requestBankCards keeps state: it copies the returned cards into the bankCards list, which
 * getBankCards then hands to the presenter.
 */
package com.sf.business.module.personalCenter.bankCard;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.CollectionUtils;

import io.reactivex.Observable;

import com.sf.api.bean.finance.AddBankCardBody;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.api.bean.finance.GetUsersYijiayiStatusBody;
import com.sf.api.bean.finance.UsersYijiayiStatusBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class BankCardModel extends BaseExecutor {
	/**
	 * Never reassigned, so the view's adapter can keep this same instance across reloads.
	 */
	private List<GetBankCardListBean> bankCards = new ArrayList<>();

	void requestAddBankCard(AddBankCardBody body, ApiCallback<Boolean> callback) {
		Observable<Boolean> fs = ApiServices.getInstance().getFinanceApi()
			.addBankCard(body).map(result -> {
				// Any code other than 200 throws an ApiException carrying the server code and
				// message, so the stream fails instead of emitting TRUE.
				if (result.code != 200) {
					throw new ApiException(result.code, result.msg);
				}
				return Boolean.TRUE;
			});
		execute(fs, callback);
	}

	void requestDeleteBankCard(String id, ApiCallback<Boolean> callback) {
		Observable<Boolean> fs = ApiServices.getInstance().getFinanceApi()
			.deleteBankCard(id).map(result -> {
				if (result.code != 200) {
					throw new ApiException(result.code, result.msg);
				}
				return Boolean.TRUE;
			});
		execute(fs, callback);
	}

	public List<GetBankCardListBean> getBankCards() {
		return bankCards;
	}

	void requestBankCards(ApiCallback<Boolean> callback) {
		Observable<Boolean> fs = ApiServices.getInstance().getFinanceApi()
			.getBankCardList().map(result -> {
				if (result.code != 200) {
					throw new ApiException(result.code, result.msg);
				}
				// Filled inside the map step, before the callback's success path runs, so
				// getBankCards already holds the new cards when onSuccess reads them.
				CollectionUtils.replaceList(bankCards, result.data);
				return Boolean.TRUE;
			});
		execute(fs, callback);
	}

	void requestSigningStatus(GetUsersYijiayiStatusBody body, ApiCallback<UsersYijiayiStatusBean> callback) {
		Observable<UsersYijiayiStatusBean> fs = ApiServices.getInstance().getFinanceApi()
			.getUsersYijiayiStatus(body).map(result -> {
				if (result.code != 200) {
					throw new ApiException(result.code, result.msg);
				}
				return result.data;
			});
		execute(fs, callback);
	}
}
