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
     * isFromRule tells whether the rule came from rule handling rather than the picker dialog; the
     * dialog always passes false.
     */
    abstract void onTakeNumRuleSelected(boolean isFromRule, TakeNumRuleEntity selected);

    abstract void onInputFocusChanged(boolean isShown);

    /**
     * The source is 0 for the shelf field and 1 for the take-number view.
     */
    abstract void onInputSourceClick(int source);

}
