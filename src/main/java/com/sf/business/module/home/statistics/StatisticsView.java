/*
 * Contract the presenter uses to hand day statistics to the screen; rendering may throw
 * ParseException.
 */
package com.sf.business.module.home.statistics;

import com.sf.api.bean.sendOrder.BusinessStatisticsV2DayBean;
import com.sf.frame.base.BaseView;

import java.text.ParseException;

public interface StatisticsView extends BaseView {
    void showStatistics(BusinessStatisticsV2DayBean bean) throws ParseException;
}
