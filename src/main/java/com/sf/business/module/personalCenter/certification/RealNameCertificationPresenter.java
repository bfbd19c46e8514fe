/*
 * Declares the actions of the certification screen: switching mode, submitting, reading the launch
 * intent, opening the agreement and choosing an ID card photo.
 */
package com.sf.business.module.personalCenter.certification;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class RealNameCertificationPresenter extends BasePresenter<RealNameCertificationView, RealNameCertificationModel> {
	abstract void switchMode(int mode);

	abstract void submit();

	abstract void handleIntent(Intent intent);

	abstract void openAgreement();

	abstract void chooseImage(boolean isNationalEmblem);
}
