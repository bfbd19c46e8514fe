/*
 * Loads the site amount first and only then the record list, so the two requests run in sequence
 * and the list is never requested if the amount fails. A failed amount request shows its message
 * through showWaitDialog. A failed list request sends null to the view so it shows the empty
 * state.
 */
package com.sf.business.module.personalSetting.depositManagement;

import app.frame.error.ApiCallback;

import com.sf.api.bean.finance.DepositManagementListBean;
import com.sf.api.bean.finance.SiteMoneyBean;

import java.util.List;

public class DepositManagementPresenterImpl extends DepositManagementPresenter {
    @Override
    public void loadSiteMoney() {
        getModel().requestSiteMoney(new ApiCallback<SiteMoneyBean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(SiteMoneyBean result) throws Exception {
                // The amount becomes text by concatenation, so a value of 120.5 gives "120.5";
                // this is the text the activity later forwards to the withdrawal screen.
                getView().showSiteDeposit(result.getSiteDeposit() + "");

                loadDepositList();
            }
        });
    }

    /**
     * Reached only from the amount success callback above.
     */
    void loadDepositList() {
        getModel().requestDepositList(new ApiCallback<List<DepositManagementListBean.DataDTO>>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showDepositList(null);
            }

            @Override
            protected void onSuccess(List<DepositManagementListBean.DataDTO> result) throws Exception {
                getView().showDepositList(result);
            }
        });
    }

    @Override
    protected DepositManagementModel createModel() {
        return new DepositManagementModel();
    }
}
