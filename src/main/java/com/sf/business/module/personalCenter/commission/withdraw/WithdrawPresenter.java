/*
 * Contract the withdrawal activity calls: start loading from the intent, refresh or page the list,
 * toggle selection, request a tax quote, and submit with the chosen card and comma-separated order
 * ids.
 */
package com.sf.business.module.personalCenter.commission.withdraw;

import android.content.Intent;

import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.frame.base.BasePresenter;

public abstract class WithdrawPresenter extends BasePresenter<WithdrawView, WithdrawModel> {

    abstract void handleIntent(Intent intent);

    abstract void reloadList();

    abstract void toggleSelectAll();

    abstract void loadMore();

    abstract void confirmWithdraw();

    abstract void submitWithdraw(GetBankCardListBean selectedBankCard, String ids);
}
