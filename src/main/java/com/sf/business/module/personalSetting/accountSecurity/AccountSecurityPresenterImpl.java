/*
 * Supplies the account security model and adds no actions of its own.
 */
package com.sf.business.module.personalSetting.accountSecurity;

public class AccountSecurityPresenterImpl extends AccountSecurityPresenter {
        @Override
        protected AccountSecurityModel createModel() {
                return new AccountSecurityModel();
        }
}
