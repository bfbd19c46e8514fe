package com.sf.business.module.personalCenter.collectionFee.courierDetails;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

/**
 * Paging contract: initData and refresh restart at page 1, and loadMore continues from the next
 * page.
 */
public abstract class CourierDetailsPresenter extends BasePresenter<CourierDetailsView, CourierDetailsModel> {
    /**
     * reads the "intoData" extra (the courier row of the collection-fee details, as JSON) and loads
     * that courier's waybills
     */
    abstract void initData(Intent intent);

    abstract void refresh();

    abstract void loadMore();
}
