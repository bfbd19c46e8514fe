/*
 * Login screen view; adds only tab selection to the base view.
 */
package com.sf.business.module.user.login;

import com.sf.frame.base.BaseView;

/**
 * 登录
 */
public interface LoginView extends BaseView {
    void selectTab(boolean isOne, boolean isTwo, boolean isThree);
}
