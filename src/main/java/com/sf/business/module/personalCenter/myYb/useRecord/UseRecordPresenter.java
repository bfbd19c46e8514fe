/*
 * Declares the paging and filtering actions a record-list screen calls on its presenter, which is
 * bound to UseRecordView and UseRecordModel.
 */
package com.sf.business.module.personalCenter.myYb.useRecord;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class UseRecordPresenter extends BasePresenter<UseRecordView, UseRecordModel> {
    abstract void init(Intent intent);

    abstract void onRefresh();

    abstract void onLoadMore();

    abstract void filter(Integer selectedTypeId, String startDate, String endDate);
}
