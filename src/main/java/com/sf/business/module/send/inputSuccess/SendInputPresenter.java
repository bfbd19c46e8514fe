/*
 * Declares the four user actions that the input-success screen forwards to its presenter, with the
 * model fixed to SendInputModel.
 */
package com.sf.business.module.send.inputSuccess;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class SendInputPresenter extends BasePresenter<SendInputView, SendInputModel> {
	
	abstract void loadIntent(Intent intent);
	
	abstract void openCollect();
	
	abstract void closePage();
	
	abstract void dialMobile();
}
