package com.sf.business.module.personalCenter.commission.canWithdrawCommission;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

/**
 * Presenter contract for this page. Tab numbers are always 1 income, 2 send and 3 manual, and the
 * view callbacks use the same numbers.
 */
public abstract class CanWithdrawCommissionPresenter extends BasePresenter<CanWithdrawCommissionView, CanWithdrawCommissionModel> {

    /**
     * reads the "intoData" extra of the page intent
     *
     * @param intent page intent
     */
    abstract void handleIntent(Intent intent);

    /**
     * load the next page of a tab
     * @param tabPosition tab id,1 income 2 send 3 manual
     */
    abstract void loadTab(int tabPosition);

    /**
     * search logic, restarts the current tab from the first page
     * @param searchType from the search listener: 1 search button, 0 live typing (ignored)
     * @param data search text
     */
    abstract void search(int searchType,String data);

    /**
     * tab index,1 income 2 send 3 manual
     *
     * @param tabIndex tab to select
     */
    abstract void switchTab(int tabIndex);

}
