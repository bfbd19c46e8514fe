/*
 * Sends a new-member request and turns the server reply into a Boolean for the callback.
 */
package com.sf.business.module.personalCenter.myTeam.addShopAssistant;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.AddNetworkMemberBody;
import com.sf.frame.base.BaseExecutor;

public class AddShopAssistantModel extends BaseExecutor {
    public void addMember(AddNetworkMemberBody bean, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().addNetworkMember(bean)
               .map(result -> {
                    // Any code other than 200 throws, ending the stream with an error that carries
                    // the server code and message; on 200 the callback gets true.
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return true;
                }), callback);
    }
}
