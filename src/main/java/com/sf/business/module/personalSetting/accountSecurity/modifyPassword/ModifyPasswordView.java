/*
 * Marker view for the password screen that adds nothing to BaseView, whose toast, intent and
 * finish methods the presenter uses.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyPassword;

import com.sf.frame.base.BaseView;

public interface ModifyPasswordView extends BaseView{
}
