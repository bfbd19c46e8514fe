package com.sf.business.module.enterWarehouse;

import app.scan.DecodeResult;

import android.content.Intent;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.scan.view.ScanPresenter;

/**
 * These are the input events of the scan-to-store screen. The hooks are package-private, so
 * implementations must live in this package.
 */
public abstract class EnterWarehousePresenter extends
        ScanPresenter<EnterWarehouseView, EnterWarehouseModel> {

    abstract void initData(Intent intent);

    abstract void onResetClick();

    abstract void onConfirmClick();

    abstract void onCompanyClick();

    abstract void onWaybillEntered(String wayBillNo);

    abstract void onScanResult(DecodeResult decodeResult);

    abstract void onCompanySelected(QueryExpressCompanyList queryExpressCompanyList, int position);

    abstract void onClearShelfClick();

    /**
     * saveRule true also saves the rule to the server. Both callers, the picker dialog and a
     * scanned shelf barcode, pass false.
     */
    abstract void onTakeNumRuleSelected(boolean saveRule, TakeNumRuleEntity selected);

    abstract void onInputFocusChanged(boolean isShown);

    /**
     * The source is 0 for the shelf field and 1 for the take-number view.
     */
    abstract void onInputSourceClick(int source);

}
