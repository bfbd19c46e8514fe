/*
 * Presenter base for the account security screen, with no actions of its own.
 */
package com.sf.business.module.personalSetting.accountSecurity;

import com.sf.frame.base.BasePresenter;
import com.sf.frame.base.BaseView;

public abstract class AccountSecurityPresenter extends BasePresenter<BaseView, AccountSecurityModel> {
}
