/*
 * Callbacks the presenter uses to drive the edit screen: showing user fields and tag lists,
 * opening the add-tag dialog, and closing with the saved user.
 */
package com.sf.business.module.home.workbench.specialUserManagement.modifyUser;

import com.sf.api.bean.userSystem.SysUserSpecialInfo;
import com.sf.api.bean.userSystem.UserLabelBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface ModifyUserView extends BaseView {

    /**
     * 显示用户
     *
     * @param remarks 备注
     */
    void showUserInfo(String phoneNumber, String name, String remarks);

    /**
     * 返回上层界面，并告知操作的用户信息
     */
    void returnResult(SysUserSpecialInfo info);

    /**
     * 显示标签列表
     *
     * @param labels 标签列表
     */
    void showLabels(List<UserLabelBean> labels);

    /**
     * 显示添加标签对话框
     */
    void showAddLabelDialog();
}
