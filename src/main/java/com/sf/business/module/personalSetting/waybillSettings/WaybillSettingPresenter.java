/*
 * Contract for the waybill setting presenter: load the stored means, track a change, and save a
 * means code given as text.
 */
package com.sf.business.module.personalSetting.waybillSettings;

import com.sf.frame.base.BasePresenter;

public abstract class WaybillSettingPresenter extends BasePresenter<WaybillSettingView, WaybillSettingModel> {
    public abstract void loadSettings();
    public abstract void changeMeans(int means);
    abstract void saveSettings(String orderedMeans);
}
