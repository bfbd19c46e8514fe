package com.sf.business.module.personalCenter.collectionFee.withdrawRecord;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

/**
 * Paging contract: refreshRecords and selectMonth restart at page 1, and loadMoreRecords continues
 * from the next page.
 */
public abstract class CollectionFeeWithdrawRecordPresenter extends BasePresenter<CollectionFeeWithdrawRecordView, CollectionFeeWithdrawRecordModel> {
    abstract void parseIntent(Intent intent);

    abstract void refreshRecords();

    abstract void loadMoreRecords();

    abstract void selectMonth(String month);
}
