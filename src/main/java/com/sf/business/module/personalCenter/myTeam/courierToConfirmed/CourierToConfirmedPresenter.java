package com.sf.business.module.personalCenter.myTeam.courierToConfirmed;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class CourierToConfirmedPresenter extends BasePresenter<CourierToConfirmedView, CourierToConfirmedModel> {

    /**
     * Called once from the activity's initView; the intent may carry the courier's id under
     * "intoData".
     */
    abstract void initData(Intent intent);

    /**
     * Confirms every fee awaiting confirmation in the list shown.
     */
    abstract void confirmAgencyFee(int payState, String clerkInManCode, String clerkInMobile);

    /**
     * payType is "0" for an offline payment.
     */
    abstract void payAgencyFee(String clerkCode, String payType, String clerkMobile, String recCode, String recMobile, String expressId);
}
