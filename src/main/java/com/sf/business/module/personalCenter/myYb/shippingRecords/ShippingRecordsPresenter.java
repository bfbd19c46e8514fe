package com.sf.business.module.personalCenter.myYb.shippingRecords;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class ShippingRecordsPresenter extends BasePresenter<ShippingRecordsView, ShippingRecordsModel> {

    /**
     * Called once from onCreate with the launch intent, which carries the order under "intoData".
     */
    abstract void initData(Intent intent);
}
