/*
 * Lets the presenter hand the loaded bank card list to the screen.
 */
package com.sf.business.module.personalCenter.bankCard;

import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface BankCardView extends BaseView {
	void showBankCards(List<GetBankCardListBean> datas);
}
