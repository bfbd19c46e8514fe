/*
 * Shared presenter steps for sign screens, each built on a SignModel call. Most steps show a tip
 * dialog, make the call and dismiss the dialog. Then they either show errMsg through
 * showWaitDialog or pass a result to the SignCallback; loadSendOrderStatistics skips the dialog.
 * The list loaders first check the model's cached lists and answer at once when the lists are
 * already loaded, so the callback may run before the method returns or later, after the request.
 */
package app.sign.task;

import app.frame.error.ApiCallback;
import app.dispatch.signing.SignCallback;
import app.util.SystemActions;
import app.util.Validators;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.sendOrder.TransferSendOrderStatistics;
import com.sf.api.bean.sendOrder.UpdateTransferSendOrder;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseResult;
import com.sf.frame.base.BasePresenter;
import com.sf.frame.base.BaseView;

/**
 * Subclasses supply the view and a SignModel; every method here reaches both through getView and
 * getModel.
 */
public abstract class SignBasePresenter<V extends BaseView, M extends SignModel>
        extends BasePresenter<V, M> {

    /**
     * 获取网点信息
     */
    protected void loadNetworkInfo(final SignCallback callback) {
        // A cached list answers synchronously with no dialog; otherwise the list is loaded and
        // then read back from the model once it is stored.
        if (getModel().getNetworkInfoList() != null) {
            callback.onSuccess(getModel().getNetworkInfoList());
        } else {
            getView().showTipDialog("获取数据...");
            getModel().loadNetworkInfoList(new ApiCallback<Boolean>() {
                @Override
                protected void onFailure(int errCode, String errMsg) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(errMsg);
                }

                @Override
                protected void onSuccess(Boolean data) throws Exception {
                    getView().dismissTipDialog();
                    callback.onSuccess(getModel().getNetworkInfoList());
                }
            });
        }
    }

    protected void submitNetworkInfo(String[] orderId,
                                     final NetworkInfoBean itemData,
                                     final SignCallback callback) {
        getView().showTipDialog("提交数据...");
        // itemData must be non-null because its networkId is read before the request. The
        // ApiCallback is built with orderId, and on success it forwards its getData() after
        // showing the model's message, which is the server text or a default.
        getModel().submitSignInfo(orderId, itemData.networkId, new ApiCallback<String>(orderId) {
            @Override
            protected void onFailure(int errCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showMessage(msg);
                callback.onSuccess(getData());
            }
        });
    }

    protected void loadScanSignData(String waybill, final SignCallback callback) {
        getView().showTipDialog("加载数据...");
        // The reply reaches the callback as a ScanSignUiData with no further check here.
        getModel().queryScanSignData(waybill, new ApiCallback<ScanSignUiData>() {
            @Override
            protected void onFailure(int errCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(ScanSignUiData data) throws Exception {
                getView().dismissTipDialog();
                callback.onSuccess(data);
            }
        });
    }

    protected void loadSendOrderStatistics(QuerySendOrder body, final SignCallback callback) {
        // Runs quietly: there is no loading dialog, and failures go to showMessage rather than
        // showWaitDialog. data.data may be null and is passed on as it is.
        getModel().querySendOrderStatistics(body, new ApiCallback<BaseResult<TransferSendOrderStatistics>>() {
            @Override
            protected void onFailure(int errCode, String errMsg) throws Exception {
                getView().showMessage(errMsg);
            }

            @Override
            protected void onSuccess(BaseResult<TransferSendOrderStatistics> data) throws Exception {
                callback.onSuccess(data.data);
            }
        });
    }

    protected void submitSign(final String[] orderIds,
                              String remark,
                              final SignCallback callback) {
        getView().showTipDialog("提交中...");
        // On success the callback gets the same orderIds array that was submitted, not the server
        // reply.
        getModel().confirmSignBatch(orderIds, remark, new ApiCallback<BaseResult<Object>>() {
            @Override
            protected void onFailure(int errCode, String errMsg) throws Exception {
                getView().showWaitDialog(errMsg);
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(BaseResult<Object> data) throws Exception {
                getView().dismissTipDialog();
                getView().showMessage("操作成功");
                callback.onSuccess(orderIds);
            }
        });
    }

    /**
     * 获取收件人号码并拨号
     */
    protected void callRecipient(final ScanSignUiData scanData, final SignCallback callback) {
        getView().showTipDialog("获取数据...");
        getModel().fetchRecipientPhone(scanData, new ApiCallback<BaseResult<String>>() {
            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().showWaitDialog(errMsg);
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(BaseResult<String> response) {
                getView().dismissTipDialog();
                // The number is dialled only when Validators.isPhoneOrTel accepts it; otherwise a
                // message is shown and the callback is not called.
                if (Validators.isPhoneOrTel(response.data)) {
                    SystemActions.dialPhone(getView().getContext(), response.data);
                    // Unlike the other steps, callback may be null here; on success it receives
                    // the whole BaseResult.
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                } else {
                    getView().showMessage("收件人号码有误，请确认");
                }
            }
        });
    }

    /**
     * 更新派件单
     */
    protected void submitUpdateOrder(final UpdateTransferSendOrder body, final SignCallback callback) {
        getView().showTipDialog("提交数据...");
        // The ApiCallback is built with body, so success hands its getData() to the caller after
        // the success message.
        getModel().updateSendOrder(body, new ApiCallback<Boolean>(body) {
            @Override
            protected void onFailure(int errCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showMessage("操作成功");
                callback.onSuccess(getData());
            }
        });
    }

    /**
     * 同步业务员列表
     */
    protected void loadClerkInfo(final SignCallback callback) {
        // Same cached-first pattern as loadNetworkInfo, here for the clerk list.
        if (getModel().getClerkList() != null) {
            callback.onSuccess(getModel().getClerkList());
        } else {
            getView().showTipDialog("获取数据...");
            getModel().loadClerkList(new ApiCallback<Boolean>() {
                @Override
                protected void onFailure(int errCode, String errMsg) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(errMsg);
                }

                @Override
                protected void onSuccess(Boolean data) throws Exception {
                    getView().dismissTipDialog();
                    callback.onSuccess(getModel().getClerkList());
                }
            });
        }
    }

    /**
     * 提交业务员信息
     */
    protected void submitClerk(String[] orderId,
                               ClerkBean clerkBean,
                               final SignCallback callback) {
        getView().showTipDialog("提交数据...");
        // clerkBean is sent as given; success shows a fixed message and forwards getData() from
        // the callback built with orderId.
        getModel().submitClerk(orderId, clerkBean, new ApiCallback<Boolean>(orderId) {
            @Override
            protected void onFailure(int errCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(Boolean msg) throws Exception {
                getView().dismissTipDialog();
                getView().showMessage("操作成功");
                callback.onSuccess(getData());
            }
        });
    }

    /**
     * 获取物流公司
     */
    protected void loadSendOrderData(QuerySendOrder body, final SignCallback action) {
        // The request is skipped only when all three lists are loaded, and loadAllLists fetches
        // only the missing ones. Either way action receives body unchanged, not the lists, which
        // callers read from the model.
        if (getModel().getExpressCompanyList() != null
                && getModel().getNetworkInfoList() != null
                && getModel().getClerkList() != null) {
            action.onSuccess(body);
        } else {
            getView().showTipDialog("获取数据...");
            getModel().loadAllLists(new ApiCallback<Boolean>() {
                @Override
                protected void onFailure(int errCode, String errMsg) {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(errMsg);
                }

                @Override
                protected void onSuccess(Boolean data) {
                    getView().dismissTipDialog();
                    action.onSuccess(body);
                }
            });
        }
    }
}
