/*
 * Presenter contract for the store screen: loading on intent, area lists and town reloads for the
 * picker, recording a picked address, and validating then saving the edited fields.
 */
package com.sf.business.module.personalCenter.storeInfo;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

/**
 * 门店信息
 **/
public abstract class StoreInfoPresenter extends BasePresenter<StoreInfoView, StoreInfoModel> {
    abstract void loadAreas();

    abstract void saveStoreInfo(String networkName, String address, String mobile);

    abstract void handleIntent(Intent intent);

    public abstract void updateAddress(String districtName, String townName, Integer districtCode, Integer townCode);

    abstract void loadTowns(Integer districtCode);
}
