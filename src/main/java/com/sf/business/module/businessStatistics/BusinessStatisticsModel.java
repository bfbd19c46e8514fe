/*
 * Holds the data for the statistics screens and fetches it through the API services. Each fetch
 * maps the response inside execute. A code other than 200 becomes an ApiException carrying the
 * server's code and message. Otherwise the payload is stored in a field before the callback runs.
 * The presenter then reads the stored statistics bean or company list through the getters, not
 * from the callback value.
 */
package com.sf.business.module.businessStatistics;

import com.sf.api.bean.sendOrder.BusinessStatisticsV2CourierCompanyBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.frame.base.BaseExecutor;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.CollectionUtils;
import app.net.ApiServices;

import java.util.ArrayList;
import java.util.List;

public class BusinessStatisticsModel extends BaseExecutor {
    /**
     * Null until the first company-list response with code 200; the presenter treats null and
     * empty alike as not yet loaded.
     */
    private List<QueryExpressCompanyList> companyList;
    private BusinessStatisticsV2CourierCompanyBean statisticsBean;

    private List<BusinessStatisticsV2CourierCompanyBean.LogisticssDTO> logisticsList;

    /**
     * logisticsList starts non-null so replaceList always has a list to fill.
     */
    public BusinessStatisticsModel() {
        logisticsList = new ArrayList<>();
    }

    public List<QueryExpressCompanyList> getCompanyList() {
        return companyList;
    }

    public BusinessStatisticsV2CourierCompanyBean getStatisticsBean() {
        return statisticsBean;
    }

    //查询业务统计数据
    public void fetchStatistics(String fromStartDate, String fromEndDate, Integer period, final ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance()
                        .getSendOrderBusinessApi()
                        .getCourierCompanyStatistics(fromStartDate, fromEndDate, period)
                        .map(response -> {
                            if (response.code != 200) {
                                throw new ApiException(response.code, response.msg);
                            } else {
                                // Stored even when null; the presenter's onSuccess passes it on to
                                // showStatistics, which shows its empty view for null.
                                statisticsBean = response.data;
                                if (statisticsBean != null) {
                                    CollectionUtils.replaceList(logisticsList, statisticsBean.getLogisticss());
                                }
                                // The Boolean only signals success; callers read the data through
                                // getStatisticsBean.
                                return true;
                            }
                        })
                , callback);
    }

    //获取全部快递快递公司列表
    void fetchCompanyList(final ApiCallback<List<QueryExpressCompanyList>> callback) {
        execute(ApiServices.getInstance()
                        .getUserSystemApi()
                        .getExpressCompanyList()
                        .map(response -> {
                            if (response.code != 200) {
                                throw new ApiException(response.code, response.msg);
                            } else {
                                // companyList becomes non-null here even if the empty check below
                                // throws. The presenter fetches again while it is empty.
                                if (companyList == null) {
                                    companyList = new ArrayList<>();
                                }
                                if (CollectionUtils.isCollectionEmpty(response.data)) {
                                    // An empty list is reported as a failure with code -10001, so
                                    // the presenter shows this message instead of opening an empty
                                    // dialog.
                                    throw new ApiException(-10001, "获取到派件公司列表为空");
                                }
                                CollectionUtils.replaceList(companyList, response.data);
                                return response.data;
                            }
                        })
                , callback);
    }
}
