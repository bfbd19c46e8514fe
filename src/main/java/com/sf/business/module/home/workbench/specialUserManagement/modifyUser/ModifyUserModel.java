/*
 * Data access for the user-edit screen, which wraps each user-system API call in execute with a
 * ApiCallback. Every call maps a code of 200 to a value and turns any other code into an
 * ApiException carrying the server's code and msg. It also keeps the current label list, which the
 * presenter reads and marks as selected.
 */
package com.sf.business.module.home.workbench.specialUserManagement.modifyUser;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.util.UserLabelList;

import com.sf.api.bean.userSystem.SysUserSpecialInfo;
import com.sf.api.bean.userSystem.TagInfo;
import com.sf.api.bean.userSystem.UserLabelBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class ModifyUserModel extends BaseExecutor {
    /**
     * Shared label list. getLabels fills it with preset labels when it is empty, and a successful
     * queryLabels replaces it with the server's list.
     */
    private List<UserLabelBean> labels = new ArrayList<>();

    /**
     * @param userInfo 特殊用户信息
     * @param callback 回调函数
     */
    void updateUser(SysUserSpecialInfo userInfo, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance()
                .getUserSystemApi().editUserSpecial(userInfo)
                .map(result -> {
                    // Only a code of 200 counts as success, so the callback always receives true
                    // and never false; other codes reach onFailure.
                    if (result.code == 200) return true;
                    throw new ApiException(result.code, result.msg);
                }), callback);
    }

    /**
     * @return 标签列表，为空时使用预设标签
     */
    public List<UserLabelBean> getLabels() {
        // Falls back to the preset labels only while the list is empty, so a non-empty server list
        // is returned as it is.
        if (labels.isEmpty()) {
            labels.addAll(UserLabelList.labels);
        }
        return labels;
    }

    /**
     * 根据手机号查询用户信息
     *
     * @param phoneNumber 手机号
     * @param callback    回调函数
     */
    void queryUser(String phoneNumber, ApiCallback<SysUserSpecialInfo> callback) {
        execute(ApiServices.getInstance()
                .getUserSystemApi().getSysUserSpecial(phoneNumber)
                .map(result -> {
                    if (result.code == 200) return result.data;
                    else throw new ApiException(result.code, result.msg);
                }), callback);
    }

    /**
     * 查询标签列表
     *
     * @param callback 回调函数
     */
    void queryLabels(ApiCallback<List<UserLabelBean>> callback) {
        execute(ApiServices.getInstance()
                .getUserSystemApi().getUserLabels()
                .map(result -> {
                    // The assignment replaces the shared list, so later getLabels calls return
                    // these server objects, which the presenter then flags as selected.
                    if (result.code == 200)
                        return labels = result.data;
                    else throw new ApiException(result.code, result.msg);
                }), callback);

    }

    /**
     * 增加标签
     *
     * @param info     标签信息
     * @param callback 回调函数
     */
    void addTag(TagInfo info, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance()
                .getUserSystemApi().saveTag(info)
                .map(result -> {
                    // Success always yields true; other codes go through ApiException to the
                    // failure callback.
                    if (result.code == 200) return true;
                    else throw new ApiException(result.code, result.msg);
                }), callback);

    }
}
