/*
 * Fetches the deposit records and the site's remaining deposit through the personal-settings API,
 * unwrapping each response so callbacks get only the payload. A response code of 200 yields its
 * data; any other code is thrown inside the map step as an ApiException carrying the server code
 * and message.
 */
package com.sf.business.module.personalSetting.depositManagement;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import com.sf.api.bean.finance.DepositManagementListBean;
import com.sf.api.bean.finance.SiteMoneyBean;
import com.sf.frame.base.BaseExecutor;

import java.util.List;

public class DepositManagementModel extends BaseExecutor {
    /**
     * 获取押金列表
     */
    public void requestDepositList(ApiCallback<List<DepositManagementListBean.DataDTO>> callback) {
        execute(ApiServices.getInstance().getPersonalSettingsApi().getDepositList().map(r -> {
            // The list also needs non-null data, so a 200 with no data still throws.
            if (r.getCode() == 200 && r.getData() != null) {
                return r.getData();
            }
            throw new ApiException(r.getCode(), r.getMsg());
        }), callback);
    }

    /**
     * 获取网点押金剩余金额
     */
    public void requestSiteMoney(ApiCallback<SiteMoneyBean> callback) {
        // Unlike the list call, a 200 response with null data passes through as null; the argument
        // 3 is sent as given.
        execute(ApiServices.getInstance().getPersonalSettingsApi().getSiteMoney(3).map(r -> {
            if (r.code == 200) {
                return r.data;
            }
            throw new ApiException(r.code, r.msg);
        }), callback);
    }
}
