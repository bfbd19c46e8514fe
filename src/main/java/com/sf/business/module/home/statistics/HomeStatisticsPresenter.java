/*
 * Abstract presenter for the statistics screen: the fragment forwards initData to it and calls
 * loadData with each chosen range.
 */
package com.sf.business.module.home.statistics;

import android.os.Bundle;

import com.sf.frame.base.BasePresenter;

public abstract class HomeStatisticsPresenter extends BasePresenter<StatisticsView, StatisticsModel> {

    abstract void loadData(String startDate, String endDate);

    abstract void initData(Bundle bundle);
}
