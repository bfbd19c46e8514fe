/*
 * Defines the actions the activity calls on its presenter; readIntent starts the first loads, and
 * withdraw relies on a confirmWithdraw that has already completed.
 */
package com.sf.business.module.personalCenter.collectionFee.withdraw;

import android.content.Intent;

import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.frame.base.BasePresenter;

public abstract class CollectionFeeWithdrawPresenter extends BasePresenter<CollectionFeeWithdrawView, CollectionFeeWithdrawModel> {
    abstract void refresh();

    abstract void toggleSelectAll();


    abstract void withdraw(GetBankCardListBean selectedBank);

    abstract void confirmWithdraw();

    abstract void readIntent(Intent intent);

    abstract void loadMore();
}
