/*
 * View contract for the account screen: BaseView plus showUserName, which the presenter calls with
 * the stored user name.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyUserAccount;

import com.sf.frame.base.BaseView;

public interface ModifyUserAccountView extends BaseView{
    void showUserName(String userName);
}
