/*
 * Presenter contract for account details: a default load, and a load for a chosen date range with
 * an optional range index.
 */
package com.sf.business.module.notice.accountDetails;

import com.sf.frame.base.BasePresenter;

public abstract class AccountDetailsPresenter extends BasePresenter<AccountDetailsView, AccountDetailsModel> {

    abstract void loadDefaultAccountDetails();

    public abstract void loadAccountDetails(String startDate, String endDate, Integer dateIndex);

}
