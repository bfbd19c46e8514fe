/*
 * The sign-up view adds nothing to BaseView; the presenter uses only the base dialog, toast and
 * finish methods.
 */
package com.sf.business.module.personalCenter.commission.signUp;

import com.sf.frame.base.BaseView;

public interface SignUpView extends BaseView {}
