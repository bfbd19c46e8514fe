/*
 * Declares what the collection-fee screen asks of its presenter: loading on start from the intent,
 * opening the company filter, and a filtered query.
 */
package com.sf.business.module.personalCenter.collectionFee;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class CollectionFeePresenter extends BasePresenter<CollectionFeeView, CollectionFeeModel> {
    abstract void handleIntent(Intent intent);

    abstract void openCompanyFilter();

    abstract void queryByFilter(String startDate, String endDate, Integer selectedCompanyId);
}
