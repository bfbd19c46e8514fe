package com.sf.business.module.personalSetting;

import com.sf.frame.base.BasePresenter;

/**
 * itemNum 1 saves the monthly-card-pay flag; any other value saves the sign-bill-return flag.
 */
public abstract class PersonalSettingPresenter extends BasePresenter<PersonalSettingView, PersonalSettingModel> {

        abstract void updateSetting(boolean isChecked, int itemNum);

        abstract void logout();

        abstract void loadSettings();
}
