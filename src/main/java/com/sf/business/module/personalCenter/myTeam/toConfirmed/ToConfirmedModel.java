/*
 * Fetches parent networks for a given approval status from the user-system API into a single list
 * kept for the view.
 */
package com.sf.business.module.personalCenter.myTeam.toConfirmed;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.CollectionUtils;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.ParentNetworkInfoBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class ToConfirmedModel extends BaseExecutor {
    /**
     * Never reassigned, so the reference given to the view's adapter sees each successful refill.
     */
    private List<ParentNetworkInfoBean> items = new ArrayList<>();

    public List<ParentNetworkInfoBean> getItems() {
        return items;
    }

    /**
     *  获取列表数据
     */
    public void requestList(Integer approvalStatus, ApiCallback<Boolean> callback){
        // approvalStatus is passed through unchanged; the presenter always sends 0.
        execute(ApiServices.getInstance().getUserSystemApi().getParentNetworks(approvalStatus).map(result -> {
            // A non-200 code throws ApiException with the server's code and message, leaving the
            // previous list untouched.
            if(result.code !=200)throw  new ApiException(result.code,result.msg);
            CollectionUtils.replaceList(items, result.data);
            return true;
        }), callback);
    }
}
