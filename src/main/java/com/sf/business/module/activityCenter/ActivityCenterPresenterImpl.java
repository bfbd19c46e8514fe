/*
 * Presenter for the activity center that only creates its memberless model.
 */
package com.sf.business.module.activityCenter;

/**
 * 活动中心
 */
public class ActivityCenterPresenterImpl extends ActivityCenterPresenter{

    @Override
    protected ActivityCenterModel createModel() {
        return new ActivityCenterModel();
    }
}
