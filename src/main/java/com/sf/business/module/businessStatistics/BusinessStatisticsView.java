/*
 * Callbacks the statistics presenter makes into its screen; showStatistics may throw
 * ParseException because the activity parses a percent string from the totals.
 */
package com.sf.business.module.businessStatistics;

import com.sf.api.bean.sendOrder.BusinessStatisticsV2CourierCompanyBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.frame.base.BaseView;

import java.text.ParseException;
import java.util.List;

public interface BusinessStatisticsView extends BaseView {
    void showDateRangeDialog(List<QueryExpressCompanyList> companyList);

    void showStatistics(BusinessStatisticsV2CourierCompanyBean statisticsBean) throws ParseException;
}
