/*
 * Calls the user-system API for send times. It fetches the list into a kept list, and adds or
 * deletes single entries. Each request runs through the base executor's execute with the caller's
 * callback. Any result code other than 200 is thrown as an ApiException with the server's code and
 * message, so the callback takes its failure path. Add and delete leave the kept list untouched,
 * so callers must refetch to see the change.
 */
package com.sf.business.module.notice.customSendTime;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.CollectionUtils;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.SendV2SelectByNetworkIdBean;
import com.sf.api.bean.userSystem.SystemSendV2AddBody;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class CustomSendTimeModel extends BaseExecutor {

    /**
     * One list instance for the model's lifetime; a fetch replaces its contents, so an adapter
     * holding it stays in step after a notify.
     */
    private List<SendV2SelectByNetworkIdBean> sendTimes = new ArrayList<>();

    public List<SendV2SelectByNetworkIdBean> getSendTimes() {
        return sendTimes;
    }


    public void requestSendTimes(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getSendV2Networks()
                .map((baseResult) -> {
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    }
                    // Only a successful fetch changes the list, so a failed one leaves the earlier
                    // rows in place.
                    CollectionUtils.replaceList(sendTimes, baseResult.data);
                    return true;
                }), callback);
    }

    public void requestAddSendTime(SystemSendV2AddBody body, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().addSystemSendV2(body)
                .map((baseResult) -> {
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    }
                    // The add response's data is not read; success depends only on the code check.
                    return true;
                }), callback);
    }

    public void requestDeleteSendTime(String sendTimeId, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().deleteItem(sendTimeId)
                .map((baseResult) -> {
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    }
                    return true;
                }), callback);
    }
}
