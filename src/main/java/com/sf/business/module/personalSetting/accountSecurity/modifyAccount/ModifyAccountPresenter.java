/*
 * Declares the two phone-change actions the screen calls: requesting a captcha and submitting the
 * change.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyAccount;

import com.sf.frame.base.BasePresenter;

public abstract class ModifyAccountPresenter extends BasePresenter<ModifyAccountView, ModifyAccountModel> {
        abstract void sendCaptcha(String phone);

        abstract void modifyAccount(String accountNumber, String verificationCode);
}
