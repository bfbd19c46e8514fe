/*
 * Drives the special user screen. loadData fetches the data behind a tip dialog and hands it to
 * showUserCounts, which builds the two tab titles with counts and passes everything to the view.
 * tabType, 1 or 2, picks which of the bean's two sets a list position refers to. deleteUser and
 * modifyUser resolve a row by turning that set into a list. search either filters the cached data
 * locally or queries the server by phone number.
 */
package com.sf.business.module.home.workbench.specialUserManagement;

import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.userSystem.UserSpecialBean;
import com.sf.business.module.home.workbench.specialUserManagement.modifyUser.ModifyUserActivity;

import java.util.ArrayList;
import java.util.HashSet;

public class SpecialUserManagementPresenterImpl extends SpecialUserManagementPresenter {
    /**
     * Starts at 1, matching the first tab being checked when the screen opens.
     */
    private int tabType = 1;

    @Override
    protected SpecialUserManagementModel createModel() {
        return new SpecialUserManagementModel();
    }

    @Override
    void setTab(int tabType) {
        // A click on the current tab returns early, so it neither reloads nor notifies the view.
        if (this.tabType == tabType) {
            return;
        }
        this.tabType = tabType;
        getView().refresh(tabType);
    }

    public void showUserCounts(UserSpecialBean bean) {
        int typeOneNum = 0, typetwoNum = 0;
        // bean is null when loading failed; the counts then stay 0
        if (bean != null && bean.getTypeOneNum() != null) {
            typeOneNum = bean.getTypeOneNum();
        }
        if (bean != null && bean.getTypetwoNum() != null) {
            typetwoNum = bean.getTypetwoNum();
        }
        // Counts of 3 and 0 give the titles "入库拦截(3)" and "特殊关怀(0)".
        getView().showUsers(bean, String.format("入库拦截(%s)", typeOneNum), String.format("特殊关怀(%s)", typetwoNum));
    }

    /**
     * Tab 1 reads the first set and every other value the second; bean must be non-null. pos
     * values index the list built from that set's iteration order.
     */
    public ArrayList<UserSpecialBean.SysUserSpecialAndTags> getUsersByTab(UserSpecialBean bean) {
        HashSet<UserSpecialBean.SysUserSpecialAndTags> users;
        if (tabType == 1) {
            users = bean.getSpecailTypeOne();
        } else {
            users = bean.getSpecailTypetwo();
        }
        return new ArrayList<>(users);
    }

    @Override
    void deleteUser(int pos, UserSpecialBean bean) {
        UserSpecialBean.SysUserSpecialAndTags user = getUsersByTab(bean).get(pos);
        getModel().deleteUser(user.getPhoneNum(), new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) throws Exception {
                if (data) {
                    getView().showToast("删除成功");
                    // Reloads after a delete so both the list and the tab counts update.
                    loadData();
                }
            }

            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().showToast(message);
            }
        });
    }

    @Override
    void loadData() {
        getView().showTipDialog("加载数据...");
        getModel().fetchUsers(new ApiCallback<UserSpecialBean>() {
            @Override
            protected void onSuccess(UserSpecialBean data) throws Exception {
                getView().dismissTipDialog();
                showUserCounts(data);
            }

            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
                // Passing null shows the view zero counts on both tabs.
                showUserCounts(null);
            }
        });
    }

    @Override
    void modifyUser(int pos, UserSpecialBean bean) {
        UserSpecialBean.SysUserSpecialAndTags user = getUsersByTab(bean).get(pos);
        Intent intent = new Intent();
        intent.setClass(getView().getContext(), ModifyUserActivity.class);
        intent.putExtra("phoneNumber", user.getPhoneNum());
        intent.putExtra("name", user.getName());
        intent.putExtra("remarks", user.getRemark());
        getView().openIntent(intent);
    }

    @Override
    public void search(int type, String content) {
        // Type 0 filters the current tab of the cached data and does nothing before the first
        // successful load; any other type sends content to the server as a phone number.
        if (type == 0) {
            if (getModel().getUserData() != null) {
                ArrayList<UserSpecialBean.SysUserSpecialAndTags> users = getUsersByTab(getModel().getUserData());
                showUserCounts(getModel().filterUsers(users, content, tabType));
            }
        } else {
            getModel().fetchUserByPhone(content, new ApiCallback<UserSpecialBean>() {
                @Override
                protected void onSuccess(UserSpecialBean data) throws Exception {
                    showUserCounts(data);
                }

                @Override
                protected void onFailure(int code, String message) throws Exception {
                    getView().showToast(message);
                    // A failed lookup shows the message and zero counts.
                    showUserCounts(null);
                }
            });
        }
    }
}
