package com.sf.business.module.dispatch.stockTaking.noStockList;

import android.content.Intent;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BasePresenter;

/**
 * Presenter for the counted/uncounted package list and its bulk actions.
 */
public abstract class NoStockListPresenter extends BasePresenter<NoStockListView, NoStockListModel> {

    abstract void selectOutOfStock();

    /**
     * type is passed through unchanged from the adapter listener.
     */
    abstract void onItemAction(String type, ScanSignUiData item);

    abstract void loadNextPage();

    abstract void handleIntent(Intent intent);

    abstract void selectAll();

    abstract void selectAbnormalDelivery();
}
