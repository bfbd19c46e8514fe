/*
 * Presenter contract for the task center, binding its view and model types and declaring the
 * banner-tap action.
 */
package com.sf.business.module.home.workbench.taskCenter;

import com.sf.frame.base.BasePresenter;

public abstract class TaskCenterPresenter extends BasePresenter<TaskCenterView, TaskCenterModel> {

    abstract void openBanner(int position);
}
