/*
 * Lets the presenter display the generated QR bitmap on the referral screen.
 */
package com.sf.business.module.activityCenter.referralCommission;

import android.graphics.Bitmap;

import com.sf.frame.base.BaseView;

/**
 * 推荐得佣金
 */
public interface ReferralCommissionView extends BaseView {



    void showQrCode(Bitmap bitmap);
}
