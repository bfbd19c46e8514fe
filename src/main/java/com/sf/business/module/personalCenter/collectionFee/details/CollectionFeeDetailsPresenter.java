/*
 * Declares the presenter actions of the details screen: loading on start, opening the company
 * filter, and querying with the chosen dates and company.
 */
package com.sf.business.module.personalCenter.collectionFee.details;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class CollectionFeeDetailsPresenter extends BasePresenter<CollectionFeeDetailsView, CollectionFeeDetailsModel> {
    abstract void handleIntent(Intent intent);

    abstract void openCompanyFilter();

    abstract void queryByFilter(String startDate, String endDate, Integer selectedCompanyId);
}
