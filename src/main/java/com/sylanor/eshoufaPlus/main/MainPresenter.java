/*
 * Abstract presenter for the launch screen that adds, on top of the base presenter, the four steps
 * MainActivity calls.
 */
package com.sylanor.eshoufaPlus.main;

import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BasePresenter;

public abstract class MainPresenter extends BasePresenter<MainView, BaseExecutor> {

    abstract void recordVersion();

    abstract void handlePermissionResult(int requestCode, boolean granted);

    abstract void skipToNextScreen();

    abstract void startInit();

}
