/*
 * Declares the actions the withdrawal-list screen asks of its presenter: first load, next page,
 * refresh from page one, and month switch.
 */
package com.sf.business.module.personalCenter.commission.grandTotal;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class GrandTotalWithdrawPresenter extends BasePresenter<GrandTotalWithdrawView, GrandTotalWithdrawModel> {
    abstract void parseIntent(Intent intent);

    abstract void loadMore();

    abstract void refresh();

    abstract void changeMonth(String month);
}
