/*
 * Presenter contract for the password screen, bound to ModifyPasswordView and ModifyPasswordModel,
 * requiring submitChange with the old, new and confirmation strings.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyPassword;

import com.sf.frame.base.BasePresenter;

public abstract class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordView,ModifyPasswordModel> {
    public abstract void submitChange(String old,String newPW,String cf);
}
