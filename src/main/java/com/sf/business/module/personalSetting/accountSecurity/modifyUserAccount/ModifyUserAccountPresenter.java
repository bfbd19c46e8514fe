/*
 * Presenter contract for the account screen: load the stored user name, fetch a uuid, and verify a
 * typed code. The methods are package-private, so only this package can call them.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyUserAccount;

import com.sf.frame.base.BasePresenter;

public abstract class ModifyUserAccountPresenter extends BasePresenter<ModifyUserAccountView,ModifyUserAccountModel> {
    abstract void verifyCode(String code);
    abstract void fetchUuid();
    abstract void loadUserName();
}
