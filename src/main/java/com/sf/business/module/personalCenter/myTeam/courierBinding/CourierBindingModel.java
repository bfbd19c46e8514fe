/*
 * Fetches the courier list from the user-system API and keeps it in one list that the presenter
 * passes to the view.
 */
package com.sf.business.module.personalCenter.myTeam.courierBinding;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.CollectionUtils;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.TestBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class CourierBindingModel extends BaseExecutor {
    /**
     * Never reassigned, so the reference held by the view's adapter stays the list each request
     * refills.
     */
    private List<TestBean> items = new ArrayList<>();

    public List<TestBean> getItems() {
        return items;
    }

    /**
     *  获取列表数据
     */
    public void requestList(ApiCallback<Boolean> callback){
        execute(ApiServices.getInstance().getUserSystemApi().getCourierList().map(result -> {
            // Any code other than 200 throws ApiException with the server's code and message, so
            // the list is left as it was.
            if(result.code !=200)throw  new ApiException(result.code,result.msg);
            CollectionUtils.replaceList(items, result.data);
            return true;
        }), callback);
    }
}
