/*
 * Drives the team screen. Each action shows a tip dialog where needed and calls one MyTeamModel
 * load; on success it reads the model's stored data and pushes it to MyTeamView, and on failure it
 * dismisses the tip and shows the server message. The assistant list, the parent network info, the
 * network list and the QR code are fetched once and then served from the model. The network list
 * is reloaded after a status change, when approval details returns RESULT_OK, and when an
 * "approvalComplete" event arrives on RxBus.
 */
package com.sf.business.module.personalCenter.myTeam;

import app.frame.error.ApiCallback;
import app.common.KeyValue;
import app.common.RxBus;
import app.common.RxUtils;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.disposables.Disposable;

import com.sf.api.bean.userSystem.ParentNetworkInfoBean;
import com.sf.api.bean.userSystem.StationOwnerBean;

public class MyTeamPresenterImpl extends MyTeamPresenter {

    /**
     * The current RxBus subscription: set again by onViewResume and disposed by stopTasks.
     */
    private Disposable subscription;

    @Override
    void loadData(Intent intent) {
        //加载站长简要信息
        loadStationOwner();
        //加载店员列表
        loadMembers(null);
    }

    @Override
    public void loadAssistants() {
        // The list is null only until a response arrives. Once it is set, switching back to the
        // tab does not reload it.
        if (getModel().getAssistants() == null) {
            getView().showTipDialog("加载数据...");
            getModel().loadAssistants(new ApiCallback<Boolean>() {
                @Override
                protected void onFailure(int errorCode, String msg) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(msg);
                }

                @Override
                protected void onSuccess(Boolean res) throws Exception {
                    getView().dismissTipDialog();
                    getView().showAssistants(getModel().getAssistants());
                }
            });
        }
    }

    @Override
    public void loadNetworkTab() {
        // Info and list are checked separately, so one can load while the other is already cached.
        if (getModel().getNetworkInfo() == null) {
            loadNetworkInfo();
        }
        if (getModel().getNetworks() == null) {
            loadNetworks();
        }
    }

    @Override
    void searchMembers(int searchType, String searchText) {
        // searchType 0 (live typing) filters the cached list locally. Any other value (the search
        // button) asks the server.
        if (searchType == 0) {
            //筛选店员列表
            getModel().filterMembers(searchText);
            getView().refreshMemberList();
        } else {
            //接口请求店员列表
            loadMembers(searchText);
        }
    }

    @Override
    public void toggleNetwork(String networkId, Integer networkStatus) {
        // networkStatus must not be null, because == 0 unboxes it. Status 0 offers to enable and
        // anything else offers to disable. The labels "启用" and "停用" are the strings onCustomAction
        // matches, with the network id as data.
        if (networkStatus == 0) {
            getView().showAlertDialog("温馨提示", "确认启用该网点？", "确定", "启用", networkId);
        } else {
            getView().showAlertDialog("温馨提示", "确认停用该网点？", "确定", "停用", networkId);
        }
    }

    @Override
    public void deleteMember(String memberId) {
        getView().showTipDialog("解绑中...");
        getModel().deleteMember(memberId, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errorCode, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean res) throws Exception {
                // The tip dialog is left open here; the callbacks of loadMembers dismiss it after
                // the refreshed list arrives.
                getView().showToast("解绑成功");
                //刷新店员列表
                loadMembers(null);
            }
        });
    }

    @Override
    protected MyTeamModel createModel() {
        return new MyTeamModel();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // 107 comes back from the add-clerk screen and 108 from approval details. Other results
        // reach only the base class.
        super.handleActivityResult(requestCode, resultCode, data);
        if (requestCode == 107 && resultCode == Activity.RESULT_OK) {
            loadMembers(null);
        } else if (requestCode == 108 && resultCode == Activity.RESULT_OK) {
            loadNetworks();
        }
    }

    @Override
    public void onCustomAction(String action, Object data) {
        super.onCustomAction(action, data);
        // data is the network id that toggleNetwork passed to showAlertDialog. 启用 submits status 0
        // and 停用 submits status 1.
        if ("启用".equals(action)) {
            submitNetworkStatus((String) data, 0);
        } else if ("停用".equals(action)) {
            submitNetworkStatus((String) data, 1);
        }
    }

    private void subscribeApproval() {
        // On "approvalComplete" the network list is reloaded, even when the network tab is not
        // showing.
        subscription = RxBus.getInstance().register(new RxBus.RxSubscriber() {
            @Override
            protected void onSuccess(KeyValue msg) throws Exception {
                if ("approvalComplete".equals(msg.key)) {
                    loadNetworks();
                }
            }
        });
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        // Runs on every resume, so the field holds the latest registration.
        subscribeApproval();
    }

    @Override
    public void stopTasks() {
        super.stopTasks();
        RxUtils.dispose(subscription);
    }

    @Override
    public void registerNetwork() {
        // The QR code is requested only while the model has none. After that the cached one is
        // shown without a request.
        if (getModel().getQrcodeInfo() == null) {
            getView().showTipDialog("加载数据...");
            getModel().loadQrcode(new ApiCallback<Boolean>() {
                @Override
                protected void onFailure(int errorCode, String msg) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(msg);
                }

                @Override
                protected void onSuccess(Boolean res) throws Exception {
                    getView().dismissTipDialog();
                    getView().showQrcode(getModel().getQrcodeInfo());
                }
            });
        } else
            getView().showQrcode(getModel().getQrcodeInfo());
    }

    private void submitNetworkStatus(String networkId, Integer status) {
        getView().showTipDialog("提交中...");
        getModel().updateNetworkStatus(networkId, status, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errorCode, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean res) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("操作成功");
                //刷新网点列表
                loadNetworks();
            }
        });

    }

    /**
     * Null or empty searchText loads the full list and also refreshes the model's unfiltered
     * cache, which local filtering depends on.
     */
    private void loadMembers(String searchText) {
        getView().showTipDialog("加载数据...");
        getModel().loadMembers(searchText, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errorCode, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean res) throws Exception {
                getView().dismissTipDialog();
                getView().showMembers(getModel().getMembers());
            }
        });
    }

    private void loadStationOwner() {
        // No tip dialog here; the user sees something only on failure, as with loadNetworkInfo.
        getModel().loadStationOwner(new ApiCallback<StationOwnerBean>() {
            @Override
            protected void onFailure(int errorCode, String msg) throws Exception {
                getView().showWaitDialog(msg);

            }

            @Override
            protected void onSuccess(StationOwnerBean res) throws Exception {
                getView().showStationOwner(res);
            }
        });
    }

    private void loadNetworkInfo() {
        getModel().loadNetworkInfo(new ApiCallback<ParentNetworkInfoBean>() {
            @Override
            protected void onFailure(int errorCode, String msg) throws Exception {
                getView().showWaitDialog(msg);

            }

            @Override
            protected void onSuccess(ParentNetworkInfoBean res) throws Exception {
                getView().showNetworkInfo(res);
            }
        });
    }

    private void loadNetworks() {
        getView().showTipDialog("加载数据...");
        // Every network load requests approval status 3, whether it comes from the tab, a status
        // change, an activity result or an RxBus event.
        getModel().loadNetworks(3, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errorCode, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean res) throws Exception {
                getView().dismissTipDialog();
                // Passes the model's single list object and the total stored from this response.
                getView().showNetworks(getModel().getNetworks(), getModel().getNetworkTotal());
            }
        });
    }
}
