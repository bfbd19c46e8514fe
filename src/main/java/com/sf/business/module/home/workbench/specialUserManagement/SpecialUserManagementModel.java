/*
 * Fetches the special user data, looks up users by phone number, deletes a user's tag entry and
 * filters the cached list locally. Each server call turns a non-200 code into an ApiException so
 * the callback's failure path gets the code and message. fetchUsers caches the full bean in
 * userData. getUserData exposes that cache, and filterUsers returns it unchanged when the search
 * text is empty. The phone lookup does not touch the cache.
 */
package com.sf.business.module.home.workbench.specialUserManagement;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import android.text.TextUtils;

import com.sf.api.bean.userSystem.UserSpecialBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.HashSet;

public class SpecialUserManagementModel extends BaseExecutor {

    /**
     * Holds the full result of the last successful fetchUsers and is null before that.
     */
    private UserSpecialBean userData;

    void fetchUsers(ApiCallback<UserSpecialBean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getUserSpecial()
                .map(baseAipResult -> {
                    if (baseAipResult.code != 200) {
                        throw new ApiException(baseAipResult.code, baseAipResult.msg);
                    }
                    userData = baseAipResult.data;
                    return baseAipResult.data;
                }), callback);
    }

    void fetchUserByPhone(String phonenumber, ApiCallback<UserSpecialBean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().findUserSpecial(phonenumber)
                .map(baseAipResult -> {
                    if (baseAipResult.code != 200) {
                        throw new ApiException(baseAipResult.code, baseAipResult.msg);
                    }
                    return baseAipResult.data;
                }), callback);
    }

    /**
     * Deletion is keyed by phone number, and any 200 result is reported as TRUE.
     */
    void deleteUser(String phoneNum, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().deleteTag(phoneNum)
                .map(baseAipResult -> {
                    if (baseAipResult.code != 200) {
                        throw new ApiException(baseAipResult.code, baseAipResult.msg);
                    }
                    return Boolean.TRUE;
                }), callback);
    }

    public UserSpecialBean getUserData() {
        return userData;
    }

    /**
     * Matches by prefix on name or phone number; for content "138", a phone "13800001111" matches
     * but "01380000" does not. The result fills only the tab given by type, and matches are
     * collected in a HashSet, so the input order is not kept.
     */
    UserSpecialBean filterUsers(ArrayList<UserSpecialBean.SysUserSpecialAndTags> users, String content, int type) {
        // Null or empty content returns the cached full bean, so clearing the search restores both
        // tabs and their counts.
        if (TextUtils.isEmpty(content)) {
            return userData;
        } else {
            UserSpecialBean newBean = new UserSpecialBean();
            HashSet<UserSpecialBean.SysUserSpecialAndTags> newUsers = new HashSet<>();
            UserSpecialBean.SysUserSpecialAndTags filteredUser = new UserSpecialBean.SysUserSpecialAndTags();
            for (UserSpecialBean.SysUserSpecialAndTags user : users) {
                if (user.getName().startsWith(content) || user.getPhoneNum().startsWith(content)) {
                    filteredUser.setName(user.getName());
                    filteredUser.setCreatTime(user.getCreatTime());
                    filteredUser.setPhoneNum(user.getPhoneNum());
                    filteredUser.setRemark(user.getRemark());
                    filteredUser.setSpecialTags(user.getSpecialTags());
                    newUsers.add(user);
                }
                // The tab fields are rewritten on every pass with the running set, so they end up
                // holding all matches. Type 1 zeroes the second count and type 2 the first. With
                // an empty users list, or a type other than 1 or 2, the new bean's counts and sets
                // stay unset.
                if (type == 1) {
                    newBean.setTypeOneNum(newUsers.size());
                    newBean.setTypetwoNum(0);
                    newBean.setSpecailTypeOne(newUsers);
                } else if (type == 2) {
                    newBean.setTypeOneNum(0);
                    newBean.setTypetwoNum(newUsers.size());
                    newBean.setSpecailTypetwo(newUsers);
                }
            }
            return newBean;
        }
    }
}
