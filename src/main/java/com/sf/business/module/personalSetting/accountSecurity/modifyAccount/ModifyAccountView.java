/*
 * Adds nothing to BaseView for the phone-change screen.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyAccount;

import com.sf.frame.base.BaseView;

public interface ModifyAccountView extends BaseView {
}
