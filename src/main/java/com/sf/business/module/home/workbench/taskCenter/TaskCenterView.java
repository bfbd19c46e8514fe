/*
 * View contract for the task center, adding nothing beyond the base view.
 */
package com.sf.business.module.home.workbench.taskCenter;

import com.sf.frame.base.BaseView;

public interface TaskCenterView extends BaseView {
}
