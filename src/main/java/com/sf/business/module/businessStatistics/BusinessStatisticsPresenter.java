/*
 * Declares the actions the statistics activity asks of its presenter, bound to
 * BusinessStatisticsView and BusinessStatisticsModel.
 */
package com.sf.business.module.businessStatistics;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class BusinessStatisticsPresenter extends BasePresenter<BusinessStatisticsView, BusinessStatisticsModel> {

    abstract void handleIntent(Intent intent);

    abstract void openDateFilter();

    abstract void loadStatistics(String formStartDate, String formEndDate, Integer period);
}
