/*
 * Declares the event hooks the screen forwards to: named button and dialog actions, express and
 * take-number choices, back handling, the launch intent, and the list and scan-mode toggles. Each
 * boolean toggle receives the requested state, already inverted from what the view currently
 * shows.
 */
package com.sf.business.module.dispatch.scanningWarehousing;

import android.content.Intent;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.scan.newScanView.NewScanCameraPresenter;

public abstract class ScanningWarehousingPresenter extends NewScanCameraPresenter<ScanningWarehousingView, ScanningWarehousingModel> {

    /**
     * 处理按钮、列表项及弹框触发的操作
     */
    abstract void onWaybillAction(String actionName, ScanWaybillEntity waybillEntity);

    abstract void onExpressSelected(ExpressInfoBean express);

    abstract void onTakeNumRuleAction(String actionName, TakeNumRuleEntity rule);

    abstract void onBackPressed();

    abstract void handleIntent(Intent intent);

    abstract void onBatchModeChanged(boolean selected);

    abstract void onScanModeToggle(boolean selected);

    abstract void onExpressToggle();
}
