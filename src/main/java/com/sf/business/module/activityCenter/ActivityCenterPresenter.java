package com.sf.business.module.activityCenter;

import com.sf.frame.base.BasePresenter;
import com.sf.frame.base.BaseView;

/**
 * 活动中心
 */
public abstract class ActivityCenterPresenter extends BasePresenter<BaseView, ActivityCenterModel>{

}
