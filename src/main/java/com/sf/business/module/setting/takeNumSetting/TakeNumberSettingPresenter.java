/*
 * Declares the actions the take-number settings screen forwards to its presenter: mode switches,
 * bottom-button clicks by label, per-rule item actions, finishing and reading the launch intent.
 */
package com.sf.business.module.setting.takeNumSetting;

import android.content.Intent;

import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.frame.base.BasePresenter;

public abstract class TakeNumberSettingPresenter extends BasePresenter<TakeNumberSettingView, TakeNumberSettingModel> {
    abstract void switchMode(int type);

    abstract void onButtonClicked(String buttonText);

    abstract void onRuleAction(int actionId, int position, TakeNumRuleEntity data);

    abstract void finishWithResult();

    abstract void onIntentReceived(Intent intent);
}
