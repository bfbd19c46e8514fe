package com.sf.business.module.personalCenter.bankCard;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.CollectionUtils;

import b.a.f_2;

import com.sf.api.bean.finance.AddBankCardBody;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.api.bean.finance.GetUsersYijiayiStatusBody;
import com.sf.api.bean.finance.UsersYijiayiStatusBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fetched card list and wraps finance API calls. Every reply with a code other than 200
 * becomes an ApiException instead of a result.
 */
public class BankCardModel extends BaseExecutor {
	/**
	 * The same list object lives for the whole lifetime, and getBankCards returns it directly, not
	 * a copy.
	 */
	private List<GetBankCardListBean> bankCards = new ArrayList<>();

	void requestAddBankCard(AddBankCardBody body, ApiCallback<Boolean> callback) {
		f_2<Boolean> fs = ApiServices.getInstance().getFinanceApi()
			.addBankCard(body).y(result -> {
				if (result.code != 200) {
					throw new ApiException(result.code, result.msg);
				}
				return Boolean.TRUE;
			});
		execute(fs, callback);
	}

	void requestDeleteBankCard(String id, ApiCallback<Boolean> callback) {
		f_2<Boolean> fs = ApiServices.getInstance().getFinanceApi()
			.deleteBankCard(id).y(result -> {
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
		f_2<Boolean> fs = ApiServices.getInstance().getFinanceApi()
			.getBankCardList().y(result -> {
				if (result.code != 200) {
					throw new ApiException(result.code, result.msg);
				}
				// The list is updated before the callback runs, so onSuccess can read it through
				// getBankCards.
				CollectionUtils.replaceList(bankCards, result.data);
				return Boolean.TRUE;
			});
		execute(fs, callback);
	}

	void requestSigningStatus(GetUsersYijiayiStatusBody body, ApiCallback<UsersYijiayiStatusBean> callback) {
		f_2<UsersYijiayiStatusBean> fs = ApiServices.getInstance().getFinanceApi()
			.getSigningStatus(body).y(result -> {
				if (result.code != 200) {
					throw new ApiException(result.code, result.msg);
				}
				// Returns the status data itself rather than a flag.
				return result.data;
			});
		execute(fs, callback);
	}
}
