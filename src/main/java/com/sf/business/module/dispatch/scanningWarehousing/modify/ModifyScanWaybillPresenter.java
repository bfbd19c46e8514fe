package com.sf.business.module.dispatch.scanningWarehousing.modify;

import android.content.Intent;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.frame.base.BasePresenter;

/**
 * Contract for the edit screen's logic. The activity calls saveWaybill with false (save only) from
 * subtitleText and with true (save and put in stock) from valueText.
 */
public abstract class ModifyScanWaybillPresenter
        extends BasePresenter<ModifyScanWaybillView, ModifyScanWaybillModel> {
    /**
     * Receives the launching intent once, from initView.
     */
    abstract void loadIntentData(Intent intent);

    abstract void onItemAction(String action);

    abstract void onExpressSelected(ExpressInfoBean item);

    abstract void onTakeNumRuleSelected(String entryName, TakeNumRuleEntity selectItem);

    abstract void onDeleteClick();

    abstract void saveWaybill(boolean andStore);

}
