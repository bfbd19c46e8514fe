/*
 * Empty model for the account security screen; it declares no requests.
 */
package com.sf.business.module.personalSetting.accountSecurity;

import com.sf.frame.base.BaseExecutor;

public class AccountSecurityModel extends BaseExecutor {
}
