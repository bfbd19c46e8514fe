package com.sf.business.module.personalSetting;

import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.frame.base.BaseView;

public interface PersonalSettingView extends BaseView {
        /**
         * Called with the network info once loading succeeds; it drives both switches.
         */
        void showSettings(NetWorkIdBean bean);

        /**
         * Shows the push switch; only the personalCenter copy of the screen has one.
         */
        default void showNameAndChecked(String name, boolean checked) {
        }
}
