/*
 * Declares what the waybill list presenter handles: loading, per-item and batch actions by tag,
 * select-all, submit and back navigation.
 */
package com.sf.business.module.dispatch.scanningWarehousing.list;

import android.content.Intent;

import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.frame.base.BasePresenter;

abstract public class EnterWarehousingListPresenter extends BasePresenter<EnterWarehousingListView, EnterWarehousingListModel> {
    abstract void loadData(Intent intent);

    abstract void handleItemAction(String tag, ScanWaybillEntity scanWaybill);

    abstract void selectAll(boolean isSelected);

    abstract void onSubmit();

    abstract void onBack();
}
