/*
 * Declares what the settings screens ask of their presenter: saving a switch, logging out, loading
 * settings and turning push on or off.
 */
package com.sf.business.module.personalSetting;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class PersonalSettingPresenter extends BasePresenter<PersonalSettingView, PersonalSettingModel> {

        public abstract void updateSetting(boolean isChecked, int itemNum);

        public abstract void logout();

        public abstract void loadSettings();

        /**
         * Shows the push switch, then loads the settings as loadSettings does.
         */
        public abstract void initData(Intent intent);

        public abstract void setPushEnabled(boolean enabled);
}
