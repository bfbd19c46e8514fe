/*
 * Callbacks for the waybill setting presenter: show the loaded setting, tick one means by its
 * code, and close after a save.
 */
package com.sf.business.module.personalSetting.waybillSettings;

import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.frame.base.BaseView;

public interface WaybillSettingView extends BaseView {
    void closePage();
    void showSettings(NetWorkIdBean settings);
    void showSelectedMeans(int means);
}
