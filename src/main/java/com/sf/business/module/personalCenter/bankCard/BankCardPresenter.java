/*
 * Declares the actions the bank card screen asks of its presenter: loading on launch, adding a
 * card from a name and number, and deleting a given card.
 */
package com.sf.business.module.personalCenter.bankCard;

import android.content.Intent;

import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.frame.base.BasePresenter;

public abstract class BankCardPresenter extends BasePresenter<BankCardView, BankCardModel> {
	abstract void handleIntent(Intent intent);

	abstract void addBankCard(String name, String cardNumber);

	abstract void deleteBankCard(GetBankCardListBean bankCardListBean);
}
