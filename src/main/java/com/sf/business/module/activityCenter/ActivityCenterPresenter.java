package com.sf.business.module.activityCenter;

import com.sf.frame.base.BasePresenter;

/**
 * 活动中心
 */
public abstract class ActivityCenterPresenter extends BasePresenter<Object,ActivityCenterModel>{

}
