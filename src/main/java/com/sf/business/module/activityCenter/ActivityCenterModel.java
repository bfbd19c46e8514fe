package com.sf.business.module.activityCenter;

import com.sf.frame.base.BaseExecutor;

/**
 * 活动中心
 */
public class ActivityCenterModel extends BaseExecutor {

}
