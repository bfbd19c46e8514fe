/*
 * Holds the express company list for the setting screen and wraps its two network calls.
 * loadCompanies fetches the list and turns any non-200 code into an ApiException. It appends each
 * returned company to the shared list after turning its numeric flag into a boolean selection.
 * Selection changes are made in place on those same beans, and getSelectedCompanies later filters
 * them so the result can be passed to saveCompanies.
 */
package com.sf.business.module.dispatch.scanningWarehousing.expressCompanySetting;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import io.reactivex.Observable;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ExpressCompanySettingModel  extends BaseExecutor {
    /**
     * A Vector, so single adds and reads are synchronized even when they run from the response
     * mapping.
     */
    private List<ExpressInfoBean> companies = new Vector<>();

    public List<ExpressInfoBean> getCompanies() {
        return this.companies;
    }

    public List<ExpressInfoBean> getSelectedCompanies() {
        // Returns null, not an empty list, when nothing has been loaded; if items exist but none
        // is selected, the result is an empty list.
        if (companies.isEmpty()) {
            return null;
        } else {
            List<ExpressInfoBean> selectedCompanies = new ArrayList<>();
            for (ExpressInfoBean bean : companies) {
                if (bean.isSelected()) {
                    selectedCompanies.add(bean);
                }
            }
            return selectedCompanies;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //          数 据 加 载
    ///////////////////////////////////////////////////////////////////////////
    void loadCompanies(ApiCallback<Boolean> apiCallback) {
        Observable retrofitCallback = ApiServices.getInstance().getUserSystemApi().getExpressInfoList(null)
                .map(baseResult -> {
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    } else {
                        List<ExpressInfoBean> newCompanies = baseResult.data;
                        if (!CollectionUtils.isCollectionEmpty(newCompanies)) {
                            for (ExpressInfoBean bean : newCompanies) {
                                // The server sends the selection as a number: 1 means selected,
                                // and any other value means not selected.
                                bean.setSelected(bean.isSelected == 1);
                                // Items are appended and nothing is cleared first, so earlier
                                // entries stay in the list.
                                companies.add(bean);
                            }
                        }
                    }
                    // The boolean carries no data; success only signals that companies now holds
                    // the fetched items.
                    return true;
                });

        execute(retrofitCallback, apiCallback);
    }

    void saveCompanies(List<ExpressInfoBean> saveData, ApiCallback<BaseResult<Object>> apiCallback) {
        Observable retrofitCallback = ApiServices.getInstance().getUserSystemApi().saveNetworkExpress(saveData);
        execute(retrofitCallback, apiCallback);
    }

    public void toggleSelected(ExpressInfoBean itemObj) {
        // Flips the flag on the bean itself, so the shared list reflects the change once the view
        // refreshes.
        itemObj.setSelected(!itemObj.isSelected());
    }
}
