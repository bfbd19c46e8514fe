/*
 * Contract that the pick-up screen calls into: intent setup, company picking, waybill entry,
 * scans, reset and submit. PickUpPresenterImpl supplies the logic on top of ScanPresenter, using
 * PickUpView and PickUpModel.
 */
package com.sf.business.module.scanPickUp;

import android.content.Intent;

import app.scan.DecodeResult;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.scan.view.ScanPresenter;

public abstract class PickUpPresenterBase extends ScanPresenter<PickUpView, PickUpModel> {

    abstract void onIntentReceived(Intent intent);

    abstract void onCompanySelect();

    abstract void submit(String waybillNo, String phone);

    abstract void onWaybillInput(String waybillNo);

    abstract void onResetRequest();

    abstract void onScanned(DecodeResult info);

    abstract void selectCompany(QueryExpressCompanyList company, int pos);
}
