/*
 * Declares the stock-taking operations the activity calls: the first load, opening a parcel list,
 * handling a decoded barcode, applying a shelf selection and opening the shelf picker.
 */
package com.sf.business.module.dispatch.stockTaking;

import app.scan.DecodeResult;

import android.content.Intent;

import com.sf.business.scan.view.ScanPresenter;

public abstract class StockTakingPresenter extends ScanPresenter<StockTakingView, StockTakingModel> {

    abstract void handleIntent(Intent intent);

    /**
     * 打开盘点包裹列表
     */
    abstract void openNoStockList(String type);

    /**
     * 处理扫描结果
     */
    abstract void handleScanResult(DecodeResult result);

    public abstract void onSelectShelves(Long[] shelfIds);

    public abstract void loadShelfDialog();
}
