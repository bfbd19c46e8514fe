/*
 * Declares the referral screen's QR operations: encoding text for display and saving a bitmap.
 */
package com.sf.business.module.activityCenter.referralCommission;

import android.graphics.Bitmap;

import com.sf.frame.base.BasePresenter;

/**
 * 推荐得佣金
 */
public abstract class ReferralCommissionPresenter extends BasePresenter<ReferralCommissionView,ReferralCommissionModel>{


    public abstract void generateQrCode(String qrCodeContent);

    public abstract void saveQrCode(Bitmap bitmap);
}
