/*
 * Loads the personal tab's profile and balance at start. It loads them again on each resume while
 * no balance is cached, and on matching bus events. A balance load shows a tip dialog that both
 * outcomes dismiss, and a failure of either load shows the server message as a toast.
 */
package com.sf.business.module.home.personal;

import app.common.KeyValue;
import app.common.RxBus;
import app.common.RxUtils;
import app.frame.error.ApiCallback;

import android.os.Bundle;

import io.reactivex.disposables.Disposable;

import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;

public class PersonalPresenterImpl extends PersonalPresenter {
    /**
     * Bus subscription made in initData and disposed in onDestroyView.
     */
    private Disposable disposable;

    @Override
    protected PersonalModel createModel() {
        return new PersonalModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxUtils.dispose(disposable);
    }

    /**
     * Repeats both loads on every resume until a balance fetch has succeeded. Once a balance is
     * cached, a resume fetches nothing.
     */
    @Override
    public void onViewResume() {
        super.onViewResume();
        if (getModel().getAccountBalance() == null) {
            loadNetworkInfo();
            loadAccountBalance();
        }
    }

    @Override
    void initData(Bundle savedInstanceState) {
        subscribeReloadEvents();
        loadNetworkInfo();
        loadAccountBalance();
    }

    /**
     * The two keys are checked independently: wxPaySuccess reloads only the balance,
     * modifyNetworkInfo reloads only the profile, and any other key is ignored.
     */
    private void subscribeReloadEvents() {
        disposable = RxBus.getInstance().register(new RxBus.RxSubscriber() {
            @Override
            protected void onSuccess(KeyValue keyValue) throws Exception {
                if ("wxPaySuccess".equals(keyValue.key)) { //微信支付成功
                    loadAccountBalance();
                }
                if ("modifyNetworkInfo".equals(keyValue.key)) {
                    loadNetworkInfo();
                }
            }
        });
    }

    private void loadNetworkInfo() {
        getModel().fetchNetworkInfo(new ApiCallback<NetworkBaseInfoByUserIdBean>() {
            @Override
            protected void onFailure(int errCode, String errMsg) throws Exception {
                getView().showToast(errMsg);
            }

            @Override
            protected void onSuccess(NetworkBaseInfoByUserIdBean data) throws Exception {
                getView().showNetworkInfo(data);
            }
        });
    }

    /**
     * On success the balance is read from the model's cache, because the callback itself only
     * carries true.
     */
    private void loadAccountBalance() {
        getView().showTipDialog("加载数据...");
        getModel().fetchAccountBalance(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showToast(errMsg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showAccountBalance(getModel().getAccountBalance());
            }
        });
    }
}
