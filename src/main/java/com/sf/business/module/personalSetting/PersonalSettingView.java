package com.sf.business.module.personalSetting;

import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.frame.base.BaseView;

public interface PersonalSettingView extends BaseView {
        /**
         * Called with the network info once loading succeeds; it drives both switches.
         */
        void showSettings(NetWorkIdBean bean);
}
