/*
 * Runs the user-system API calls for the add-user screen: creating a special user, listing labels
 * and saving a new label. It also keeps a fallback label list. Each request converts the server
 * wrapper with map, throwing an ApiException with the server code and message when the code is not
 * 200. The stream and the callback are then handed to the inherited execute.
 */
package com.sf.business.module.home.workbench.specialUserManagement.addUser;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;
import app.util.UserLabelList;

import com.sf.api.bean.userSystem.SysUserSpecialInfo;
import com.sf.api.bean.userSystem.TagInfo;
import com.sf.api.bean.userSystem.UserLabelBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class AddUserModel extends BaseExecutor {
    private List<UserLabelBean> labels = new ArrayList<>();

    //增加特殊用户
    void addUser(SysUserSpecialInfo userInfo, ApiCallback<Boolean> apiCallback) {
        execute(ApiServices
                .getInstance()
                .getUserSystemApi()
                .addUserSpecial(userInfo)
                .map(baseResult -> {
                    // A 200 code always yields true, so the callback sees only true on success.
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    }
                    return true;
                }), apiCallback);
    }

    public List<UserLabelBean> getLabels() {
        // Copies the defaults from UserLabelList.labels once and then returns the same list. An
        // empty source means the copy is tried again on each call.
        if (labels.isEmpty()) {
            labels.addAll(UserLabelList.labels);
        }
        return labels;
    }

    //查询标签
    void fetchLabels(ApiCallback<List<UserLabelBean>> apiCallback) {
        execute(ApiServices
                .getInstance()
                .getUserSystemApi()
                .getUserLabels().map(baseResult -> {
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    }
                    return baseResult.data;
                }), apiCallback);
    }

    //增加标签
    void saveLabel(TagInfo tagInfo, ApiCallback<Boolean> apiCallback) {
        execute(ApiServices
                .getInstance()
                .getUserSystemApi().saveTag(tagInfo)
                .map(baseResult -> {
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    }
                    return true;
                }), apiCallback);
    }
}
