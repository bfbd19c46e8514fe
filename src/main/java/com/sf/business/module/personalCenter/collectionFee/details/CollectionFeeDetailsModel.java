/*
 * Fetches the company list and the fee records for the details screen and caches them for the
 * presenter. Requests run through execute with a callback. Inside map, a code other than 200 is
 * thrown as ApiException, which sends the callback to its failure path; otherwise the cached lists
 * are filled.
 */
package com.sf.business.module.personalCenter.collectionFee.details;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class CollectionFeeDetailsModel extends BaseExecutor {
    /**
     * Null until a 200 response is received; readers must check for null.
     */
    private List<QueryExpressCompanyList> companies;
    /**
     * Never reassigned, so the activity's adapter keeps seeing the current records.
     */
    private List<TestBean> records = new ArrayList<>();

    public List<QueryExpressCompanyList> getCompanies() {
        return companies;
    }

    public List<TestBean> getRecords() {
        return records;
    }

    void fetchCompanies(ApiCallback<List<QueryExpressCompanyList>> callback) {
        // Work in map happens before the callback, and a throw there is delivered as a failure.
        execute(ApiServices.getInstance().getUserSystemApi().getExpressCompanyList().map(response -> {
            if (response.code != 200) {
                throw new ApiException(response.code, response.msg);
            }
            // Set before the empty check. The filter requests the list again while it is empty.
            if (companies == null) {
                companies = new ArrayList<>();
            }
            if (CollectionUtils.isCollectionEmpty(response.data)) {
                // The empty-list error with code -10001 is raised before replaceList runs, so the
                // cache is left as it was.
                throw new ApiException(-10001, "获取到派件公司列表为空");
            }
            CollectionUtils.replaceList(companies, response.data);
            // The presenter ignores this value and shows the cached list instead.
            return response.data;
        }), callback);
    }

    public void fetchRecords(final ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().queryCollectionFeeList().map(response -> {
            if (response.code != 200) {
                throw new ApiException(response.code, response.msg);
            }
            // Only the list's contents change; the field keeps the same instance.
            CollectionUtils.replaceList(records, response.data);
            // True just signals completion; the data is read through getRecords.
            return true;
        }), callback);
    }
}
