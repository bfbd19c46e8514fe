/*
 * Drives the express company screen between its view and model. loadData shows a tip dialog,
 * starts the fetch, and on success hands the model's list to the view. A tap toggles a bean's flag
 * and refreshes the view. submit collects the selected companies and uploads them; on success it
 * returns them in the "intoData" result extra and finishes. On any failure it closes the tip and
 * shows the server message.
 */
package com.sf.business.module.dispatch.scanningWarehousing.expressCompanySetting;

import android.content.Intent;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.frame.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ExpressCompanySettingPresenterImpl extends ExpressCompanySettingPresenter {

    /* 加载物流公司列表 */
    private void loadCompanyList() {
        getView().showTipDialog("加载数据...");
        getModel().loadCompanies(new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean newData) throws Exception {
                getView().dismissTipDialog();
                getView().showExpressCompanies(getModel().getCompanies());
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }
        });
    }

    /* 保存到服务器 */
    private void uploadCompanies(List<ExpressInfoBean> saveData) {
        getView().showTipDialog("上传数据...");
        // The selected list is handed to the callback's constructor so that onSuccess can read it
        // back through getData.
        getModel().saveCompanies(saveData, new ApiCallback<BaseResult<Object>>(saveData) {

            @Override
            protected void onSuccess(BaseResult<Object> result) throws Exception {
                getView().dismissTipDialog();
                ArrayList<ExpressInfoBean> resultData = new ArrayList<>();
                // Each saved bean passes through cloneData into an ArrayList, which is
                // Serializable, as putExtra with a list requires.
                for (ExpressInfoBean bean : (List<ExpressInfoBean>) getData()) {
                    resultData.add(bean.cloneData());
                }
                Intent intent = new Intent();
                intent.putExtra("intoData", resultData);
                getView().setResultIntent(intent);
                getView().onFinish();
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }
        });
    }

    @Override
    void submit() {
        List<ExpressInfoBean> saveData = getModel().getSelectedCompanies();
        // When the selection is empty, no upload is made and the user is prompted to choose a
        // company first.
        if (!CollectionUtils.isCollectionEmpty(saveData)) {
            uploadCompanies(saveData);
        } else {
            getView().showWaitDialog("请先选择需要配置的物流公司");
        }
    }

    @Override
    void loadData(Intent intent) {
        loadCompanyList();
    }

    @Override
    void onCompanyClicked(ExpressInfoBean itemObj) {
        getModel().toggleSelected(itemObj);
        getView().refreshList();
    }

    @Override
    protected ExpressCompanySettingModel createModel() {
        return new ExpressCompanySettingModel();
    }
}
