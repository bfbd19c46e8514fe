/*
 * Fetches the express-company list and the collection-fee records from the user-system API and
 * keeps both in fields that the presenter reads after a success. Each request runs through execute
 * with a callback. Its map step throws ApiException for a non-200 code, which routes the result to
 * the callback's failure path.
 */
package com.sf.business.module.personalCenter.collectionFee;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class CollectionFeeModel extends BaseExecutor {
    /**
     * Stays null until a company response with code 200 arrives, so callers must allow for null.
     */
    private List<QueryExpressCompanyList> companies;
    /**
     * Created once and never reassigned, so the instance handed to the view stays current.
     */
    private List<TestBean> records = new ArrayList<>();

    public List<QueryExpressCompanyList> getCompanies() {
        return companies;
    }

    public List<TestBean> getRecords() {
        return records;
    }

    void fetchCompanies(ApiCallback<List<QueryExpressCompanyList>> callback) {
        // The map runs before the callback; an exception thrown inside it becomes the failure
        // result.
        execute(ApiServices.getInstance().getUserSystemApi().getExpressCompanyList().map(response -> {
            if (response.code != 200) {
                throw new ApiException(response.code, response.msg);
            }
            // Set before the empty check. The filter requests the list again while it is empty.
            if (companies == null) {
                companies = new ArrayList<>();
            }
            if (CollectionUtils.isCollectionEmpty(response.data)) {
                // An empty response is turned into error code -10001 before the cache is touched,
                // so the cache keeps its previous contents.
                throw new ApiException(-10001, "获取到派件公司列表为空");
            }
            CollectionUtils.replaceList(companies, response.data);
            // The presenter reads the cached list rather than this return value.
            return response.data;
        }), callback);
    }

    public void fetchRecords(final ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().queryCollectionFeeList().map(response -> {
            if (response.code != 200) {
                throw new ApiException(response.code, response.msg);
            }
            // The field keeps its list instance; only the contents come from the response.
            CollectionUtils.replaceList(records, response.data);
            // The Boolean only marks completion; callers read the data through getRecords.
            return true;
        }), callback);
    }
}
