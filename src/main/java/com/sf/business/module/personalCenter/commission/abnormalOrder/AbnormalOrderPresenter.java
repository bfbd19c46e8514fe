package com.sf.business.module.personalCenter.commission.abnormalOrder;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class AbnormalOrderPresenter extends BasePresenter<AbnormalOrderView, AbnormalOrderModel> {
    /**
     * reads the "intoData" extra (the date of the row tapped in the abnormal tab) and loads that
     * date's orders
     */
    abstract void initData(Intent intent);
}
