/*
 * Loads the site's waybill setting and saves a new order-taking means for it. requestSettings
 * keeps the loaded bean in settings, and saveOrderedMeans reads its id, so a save needs a
 * successful load first. Both calls hand the response data straight to the callback without
 * checking the code.
 */
package com.sf.business.module.personalSetting.waybillSettings;

import app.net.ApiServices;
import app.frame.error.ApiCallback;

import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.api.bean.userSystem.WayBillSettingInfo;
import com.sf.frame.base.BaseExecutor;

public class WaybillSettingModel extends BaseExecutor {

    /**
     * Set inside the map step of requestSettings and null before that.
     */
    private NetWorkIdBean settings;
    public void saveOrderedMeans(String orderedMeans, ApiCallback<Object> callback) {
        WayBillSettingInfo info = new WayBillSettingInfo();
        info.id = settings.id;
        info.orderedMeans = orderedMeans;
        execute(ApiServices.getInstance().getPersonalSettingsApi().saveWayBillSetting(info).map(r -> r.data), callback);
    }

    public void requestSettings(ApiCallback<NetWorkIdBean> callback) {
        execute(ApiServices.getInstance().getPersonalSettingsApi().getNetworkId().map(r -> {
            this.settings = r.data;
            return r.data;
        }), callback);
    }
}
