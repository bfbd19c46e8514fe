/*
 * Declares what a transfer-list presenter must provide on top of SignBasePresenter, bound to
 * TransferView and TransferModel: setup from the launching Intent, filtering and paging the list,
 * switching status tabs, selection and check-all, and handling dialog results and row actions.
 */
package com.sf.business.module.bigPostStation.transferManager;

import app.sign.task.SignBasePresenter;

import android.content.Intent;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.module.data.ScanSignUiData;

public abstract class TransferBasePresenter extends SignBasePresenter<TransferView, TransferModel> {
    abstract void setQueryOrder(QuerySendOrder queryOrder);

    abstract void initData(Intent intent);

    abstract void loadMore();

    abstract void setSelectMode(boolean isSelected);

    abstract void refresh();

    abstract void loadFilters();

    abstract void checkAll(boolean isChecked);

    abstract void onSelectResult(String type, BaseSelectItemEntity e, Object data);

    abstract void switchStatus(String status);

    abstract void onItemAction(String action, ScanSignUiData data);
}
