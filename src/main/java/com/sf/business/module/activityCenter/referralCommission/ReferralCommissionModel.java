package com.sf.business.module.activityCenter.referralCommission;

import com.sf.frame.base.BaseExecutor;

/**
 * 推荐得佣金
 */
public class ReferralCommissionModel extends BaseExecutor {

}
