/*
 * Empty model for the home screen; it adds nothing to BaseExecutor.
 */
package com.sf.business.module.home;

import com.sf.frame.base.BaseExecutor;

public class HomeModel extends BaseExecutor {

}
