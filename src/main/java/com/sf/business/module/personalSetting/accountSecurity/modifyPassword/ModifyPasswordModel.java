/*
 * Sends the old, new and confirmation password strings to the personal-settings changePassword
 * call, passes the reply through PasswordResultMapper, and runs it through the inherited execute
 * with the caller's callback.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyPassword;

import app.frame.error.ApiCallback;
import app.net.ApiServices;

import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;

public class ModifyPasswordModel extends BaseExecutor {
    void changePassword(String old, String newPW, String cf, ApiCallback<BaseResult<Object>> callback)
    {
        execute(ApiServices.getInstance().getPersonalSettingsApi().changePassword(old,newPW,cf).map(PasswordResultMapper.INSTANCE), callback);
    }
}
