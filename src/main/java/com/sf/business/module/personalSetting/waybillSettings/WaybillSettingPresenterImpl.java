/*
 * Forwards load and save to the model and tracks the last means shown, so a repeated pick is not
 * pushed to the view again. Failures of either request are ignored: the view stays unchanged and
 * the page stays open.
 */
package com.sf.business.module.personalSetting.waybillSettings;

import app.frame.error.ApiCallback;

import com.sf.api.bean.userSystem.NetWorkIdBean;

public class WaybillSettingPresenterImpl extends WaybillSettingPresenter {
    /**
     * 当前选中的接单方式
     */
    private int selectedMeans = -1;

    @Override
    public void loadSettings() {
        getModel().requestSettings(new ApiCallback<NetWorkIdBean>() {
            @Override
            protected void onSuccess(NetWorkIdBean result) throws Exception {
                getView().showSettings(result);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) throws Exception {
            }
        });
    }

    @Override
    public void changeMeans(int means) {
        // For example, when 2 is picked twice, the second call returns here.
        if (selectedMeans == means) return;
        selectedMeans = means;
        getView().showSelectedMeans(means);
    }

    @Override
    void saveSettings(String orderedMeans) {
        getModel().saveOrderedMeans(orderedMeans, new ApiCallback<Object>() {
            @Override
            protected void onSuccess(Object r) throws Exception {
                getView().closePage();
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
            }
        });
    }

    @Override
    protected WaybillSettingModel createModel() {
        return new WaybillSettingModel();
    }
}
