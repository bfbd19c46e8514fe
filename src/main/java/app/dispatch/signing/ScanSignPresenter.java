/*
 * Runs the shared signing-side requests of a dispatch screen against the model and reports each
 * outcome through the view and a SignCallback. Almost every operation follows one shape: show a
 * tip dialog, call a model method with an ApiCallback, dismiss the dialog, then show the error in
 * a wait dialog on failure or hand the result to the callback on success. The sign entry point
 * dispatch chooses between an immediate callback, a waybill lookup followed by a payment-status
 * check, a payment-status check alone, or going straight to dispatchSignFlow. dispatchSignFlow
 * then opens a confirm dialog, builds an Intent for another screen, or calls back with the order
 * id. Intents go out only through onRouteIntent, and the intoType field set by subclasses travels
 * in each of them.
 */
package app.dispatch.signing;

import app.common.CollectionUtils;
import app.common.KeyValue;
import app.common.RxBus;
import app.frame.error.ApiCallback;
import app.ui.dialog.ReasonItem;
import app.util.JsonUtil;
import app.util.SystemActions;
import app.util.Validators;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.GetLabelPrint;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.dispatch.pay.SignPayActivity;
import com.sf.business.module.dispatch.secretKeyAuth.SecretKeyAuthActivity;
import com.sf.business.module.dispatch.send.SendSignActivity;
import com.sf.frame.base.BaseResult;
import com.sf.frame.base.BasePresenter;
import com.sf.frame.base.BaseView;
import com.sf.mylibrary.R;

import java.util.List;

/**
 * P基类
 */
public abstract class ScanSignPresenter<V extends BaseView, M extends SendOrderRepository> extends BasePresenter<V, M> {

    /**
     * 查询支付状态后进入签收流程
     */
    private void verifyOrder(ScanSignUiData signUiData, SignCallback callback) {
        // Shows a progress dialog, asks the model for the payment status, and on success passes
        // that Boolean as hasPay to dispatchSignFlow; on failure the flow stops at the error
        // dialog and the callback is never called.
        getView().showTipDialog("校验中...");
        getModel().queryPayStatus(signUiData, new ApiCallback<Boolean>(signUiData) {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) {
                getView().dismissTipDialog();
                // The order comes back through getData() and is cast to ScanSignUiData, the type
                // handed to this callback's constructor above, instead of being read from the
                // enclosing parameter.
                dispatchSignFlow(aBoolean, (ScanSignUiData) getData(), callback);
            }
        });
    }

    /**
     * 确认支付去向
     */
    private void dispatchSignFlow(boolean hasPay, ScanSignUiData signUiData, SignCallback callback) {
        // Branch order sets priority: key validation comes first, then the two payment cases (only
        // when hasPay is true), then the sign-receipt prompt, then the non-direct sign screen, and
        // only a direct-sign order with none of these reaches the callback. For example, hasPay
        // true with payStatus 2, no validation, no receipt and isDirectSign true falls through to
        // callback.onSuccess with a one-element array holding orderId.
        Intent intent = new Intent();
        if (signUiData.isEnableValidation()) {
            intent.setClass(getView().getContext(), SecretKeyAuthActivity.class);
            // The whole object is serialized to JSON under "intoData", whereas the
            // SendSignActivity branch below puts only the orderId string under the same key.
            intent.putExtra("intoData", JsonUtil.toJson(signUiData));
            intent.putExtra("intoType", intoType);
            onRouteIntent(intent);
        } else if (hasPay && signUiData.payStatus == 3) {
            // 提示收款项
            getView().showConfirmDialog("温馨提示", "此订单有收款项,请注意收款！",
                    null, -1, "确定", R.color.auto_black,
                    "未开启收款提示", signUiData, false);
        } else if (hasPay && signUiData.payStatus == 1) {
            //先付款
            intent.putExtra("intoType", intoType);
            // This payment branch builds the same extras as the validation branch but targets
            // SignPayActivity; the two dialog branches call neither the callback nor
            // onRouteIntent, they only pass a tag string and signUiData to showConfirmDialog.
            intent.putExtra("intoData", JsonUtil.toJson(signUiData));
            intent.setClass(getView().getContext(), SignPayActivity.class);
            onRouteIntent(intent);
        } else if (signUiData.isNeedSignReceipt()) {
            //签回单提示
            getView().showConfirmDialog("温馨提示", "该单是签回单，请注意查收!", "签收", R.color.auto_sky_blue,
                    "取消", R.color.auto_gray_AAAAAA, "签回单提示", signUiData, false);
        }  else if(!signUiData.isDirectSign){
            intent.putExtra("intoType", intoType);
            // Unlike the other routes, only the orderId string is sent as intoData, so
            // SendSignActivity receives no other field of signUiData.
            intent.putExtra("intoData", signUiData.orderId);
            intent.setClass(getView().getContext(), SendSignActivity.class);
            onRouteIntent(intent);
        } else {
            // Reached only when no route or dialog applies; the callback receives the String[]
            // from orderIdArray, not the ScanSignUiData.
            callback.onSuccess(orderIdArray(signUiData));
        }
    }

    /**
     * 打印面单
     */
    private void printLabel(String model, String modelId, String programData) {
        // Sends the model, modelId and programData obtained by fetchPrintCommand to the model's
        // printLabel, with an empty string as the third argument, and reports the outcome only
        // through dialogs and a toast since it takes no callback.
        getView().showTipDialog("打印标签...");
        getModel().printLabel(model, modelId, "", programData, new ApiCallback<Boolean>() {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) {
                getView().dismissTipDialog();
                getView().showToast("打印成功");
            }
        });
    }

    /**
     * 先查询订单，再查询支付状态
     */
    private void fetchThenVerify(ScanSignUiData signUiData, SignCallback callback) {
        // Looks the waybill up first and, only if that succeeds, runs verifyOrder on the same
        // signUiData object that was passed in; a failure ends the flow at the error dialog.
        getModel().queryByWaybill(signUiData, new ApiCallback<ScanSignUiData>() {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(ScanSignUiData data) {
                getView().dismissTipDialog();
                verifyOrder(signUiData, callback);
            }
        });
    }

    /**
     * 修改派送方式
     */
    protected void changeDeliveryMode(String[] orderIds, int deliveryMode, SignCallback callback) {
        // Shows progress, submits every id with the single mode, and on success toasts and passes
        // the raw BaseResult to the callback; a failure only shows the error.
        getView().showTipDialog("上传中...");
        // The delivery mode is also handed to the callback constructor, as the other requests here
        // hand their input data.
        getModel().changeDeliveryMode(orderIds, deliveryMode, new ApiCallback<BaseResult<Object>>(deliveryMode) {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);

            }

            @Override
            protected void onSuccess(BaseResult<Object> objectBaseResult) {
                getView().dismissTipDialog();
                getView().showToast("操作成功");
                callback.onSuccess(objectBaseResult);
            }
        });
    }

    /**
     * 批量发送短信（带查询条件）
     */
    protected void sendSms(List<ScanSignUiData> signUiDatas, QuerySendOrder query, boolean sendToAll, SignCallback callback) {
        // Ids are sent only when not sending to all and the list has items. Otherwise orders stays
        // null. For example, three items give a three-element array of their orderIds in list
        // order.
        String[] orders = null;
        if (!sendToAll && !CollectionUtils.isCollectionEmpty(signUiDatas)) {
            orders = new String[signUiDatas.size()];
            for (int i = 0; i < signUiDatas.size(); i++) {
                orders[i] = signUiDatas.get(i).orderId;
            }
        }
        getView().showTipDialog("上传数据...");
        // When orders is null the request still goes out, carrying the query and the sendToAll
        // flag alongside it.
        getModel().sendBatchSms(query, orders, sendToAll, new ApiCallback<BaseResult<Object>>(signUiDatas) {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(BaseResult<Object> objectBaseResult) {
                getView().dismissTipDialog();
                getView().showToast("发送成功");
                callback.onSuccess(objectBaseResult);
            }
        });
    }

    /**
     * 交接订单
     */
    protected void handOverOrders(List<ScanSignUiData> signUiDatas, SignCallback callback) {

        // Passes the list unchanged to submitReadyOrders; on success the callback runs before any
        // message, and a non-empty msg in the result is shown in a wait dialog in place of the
        // default success toast.
        getView().showTipDialog("上传数据...");
        getModel().submitReadyOrders(signUiDatas, new ApiCallback<BaseResult<Object>>() {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().showWaitDialog(errMsg);
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(BaseResult<Object> baseResult) {
                getView().dismissTipDialog();
                callback.onSuccess(baseResult);
                if (!TextUtils.isEmpty(baseResult.msg)) {
                    getView().showWaitDialog(baseResult.msg);
                } else {
                    getView().showToast("交接成功");
                }
            }
        });
    }


    /**
     * 上传订单数据
     */
    protected void uploadSignData(ScanSignUiData signUiData, SignCallback callback) {
        // Sends one order for signing; the callback gets the raw BaseResult after the success
        // toast, and on failure it is not called.
        getView().showTipDialog("上传数据...");
        getModel().signOrder(signUiData, new ApiCallback<BaseResult<Object>>(signUiData) {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(BaseResult<Object> objectBaseResult) {
                getView().dismissTipDialog();
                getView().showToast("操作成功");

                callback.onSuccess(objectBaseResult);
            }
        });
    }

    /**
     * 获取打印指令并打印标签
     */
    protected void fetchPrintCommand(String orderId) {
        // Two requests run in sequence: this one fetches the label template for the order, and
        // printLabel is started only when the response carries data with both model and modelId
        // non-empty. programData is passed on without a check.
        getView().showTipDialog("获取打印指令...");
        getModel().queryLabelPrint(orderId, new ApiCallback<BaseResult<GetLabelPrint>>() {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                // Unlike most failure paths here, the error is shown as a toast, not a wait
                // dialog.
                getView().showToast(errMsg);
            }

            @Override
            protected void onSuccess(BaseResult<GetLabelPrint> getLabelPrintBaseResult) {
                getView().dismissTipDialog();
                if (getLabelPrintBaseResult.data == null ||
                        TextUtils.isEmpty(getLabelPrintBaseResult.data.model) ||
                        TextUtils.isEmpty(getLabelPrintBaseResult.data.modelId)) {
                    // 未设置打印模板
                    getView().showToast("请先设置标签打印类型");
                    return;
                }
                printLabel(getLabelPrintBaseResult.data.model,
                        getLabelPrintBaseResult.data.modelId,
                        getLabelPrintBaseResult.data.programData);

            }
        });
    }

    /**
     * 查询异常列表
     */
    protected void loadExceptionReasons(ScanSignUiData signUiData, SignCallback callback) {
        // Requests the exception reasons for the order and hands the resulting List<ReasonItem>
        // straight to the callback, which is how a reason list reaches reportException's caller.
        getView().showTipDialog("获取数据...");
        getModel().queryExceptionList(signUiData, new ApiCallback<List<ReasonItem>>(signUiData) {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(List<ReasonItem> abnormalInfoBaseResult) {
                getView().dismissTipDialog();
                callback.onSuccess(abnormalInfoBaseResult);
            }
        });
    }

    /**
     * 查询网点和人员信息
     */
    protected void ensureLoaded(ScanSignUiData data, SignCallback callback) {
        // When both clerk and network lists are already held by the model, the callback runs at
        // once with the given data and no request or dialog. Otherwise they are loaded and the
        // callback receives the Boolean from the load instead, so a callback must cope with either
        // a ScanSignUiData or a Boolean.
        if (getModel().getClerkList() != null && getModel().getNetworkInfoList() != null) {
            callback.onSuccess(data);
            return;
        }

        getView().showTipDialog("获取数据...");
        getModel().loadClerkAndNetwork(new ApiCallback<Boolean>(data) {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(Boolean ifSuccess) {
                getView().dismissTipDialog();
                // ifSuccess is forwarded as it is, so a false value still arrives through
                // onSuccess.
                callback.onSuccess(ifSuccess);
            }
        });
    }

    /**
     * 查询网点、人员和快递公司列表
     */
    protected void ensureSendOrderLoaded(QuerySendOrder querySendOrder, SignCallback callback) {
        // All three lists are required; if any one is null, the full loadAllLists request runs,
        // even when the other two are already present.
        if (getModel().getExpressCompanyList() != null 
                && getModel().getNetworkInfoList() != null 
                && getModel().getClerkList() != null) {
            callback.onSuccess(querySendOrder);
            return;
        }
        getView().showTipDialog("获取数据...");
        getModel().loadAllLists(new ApiCallback<Boolean>() {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) {
                getView().dismissTipDialog();
                // The loaded Boolean is dropped; on both paths the callback gets querySendOrder
                // back, unlike ensureLoaded.
                callback.onSuccess(querySendOrder);
            }
        });
    }

    /**
     * 批量发送短信（不带查询条件）
     */
    protected void sendSms(List<ScanSignUiData> signUiDatas, boolean sendToAll, SignCallback callback) {
        // Same id rule as the overload with a query: null when sending to all or the list is
        // empty, else one orderId per item in list order.
        String[] orders = null;
        if (!sendToAll && !CollectionUtils.isCollectionEmpty(signUiDatas)) {
            orders = new String[signUiDatas.size()];
            for (int i = 0; i < signUiDatas.size(); i++) {
                orders[i] = signUiDatas.get(i).orderId;
            }
        }
        getView().showTipDialog("上传数据...");
        // Matches the other overload except that no query is sent, so the model receives only
        // orders and sendToAll.
        getModel().sendBatchSms(orders, sendToAll, new ApiCallback<BaseResult<Object>>(signUiDatas) {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(BaseResult<Object> objectBaseResult) {
                getView().dismissTipDialog();
                getView().showToast("发送成功");
                callback.onSuccess(objectBaseResult);

            }
        });
    }

    /**
     * 包裹交接：提交网点与人员信息
     */
    protected void submitWithNetwork(int transferType, String[] orders, NetworkInfoBean networkInfoBean, ClerkBean clerkBean, SignCallback callback) {
        // Hands the transfer type, ids, target network and clerk to transferOrders in one request
        // and toasts before calling back with the raw result.
        getView().showTipDialog("上传数据...");
        getModel().transferOrders(transferType, orders, networkInfoBean, clerkBean, new ApiCallback<BaseResult<Object>>() {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(BaseResult<Object> objectBaseResult) {
                getView().dismissTipDialog();
                getView().showToast("已交接");
                callback.onSuccess(objectBaseResult);
            }
        });
    }

    /**
     * 运单上架(重新上架): 单个运单调用 sendOrderUpShelf
     */
    protected void putBackOnShelf(ScanSignUiData data, SignCallback callback) {
        getView().showTipDialog("上传数据...");
        // Puts a single order back on the shelf; the callback receives the model's Boolean result.
        getModel().putBackOnShelf(data, new ApiCallback<Boolean>() {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) {
                getView().dismissTipDialog();
                callback.onSuccess(aBoolean);
            }
        });
    }

    /**
     * 提交异常记录
     */
    protected void reportException(ReasonItem reasonItem, ScanSignUiData data, SignCallback callback) {
        getView().showTipDialog("上传数据...");
        // rxTime stays an empty string unless the reason needs a time, in which case the reason's
        // label is sent as that value; for example, a reason with needsTime false sends ""
        // whatever its label holds. The reason's text and code go as separate arguments.
        String rxTime = "";
        if (reasonItem.needsTime) {
            rxTime = reasonItem.label;
        }
        getModel().markException(data, reasonItem.text, reasonItem.code, rxTime, new ApiCallback<Boolean>(data) {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) {
                getView().dismissTipDialog();
                getView().showToast("操作成功");
                callback.onSuccess(aBoolean);
            }
        });
    }

    /**
     * 包裹揽收
     */
    protected void collectParcel(ScanSignUiData data, SignCallback callback) {
        getView().showTipDialog("上传数据...");
        // The collect action is carried out by clearWphReplacement; after success the toast shows
        // and the callback gets the Boolean result.
        getModel().clearWphReplacement(data, new ApiCallback<Boolean>(data) {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) {
                getView().dismissTipDialog();
                getView().showToast("已揽收");
                callback.onSuccess(aBoolean);
            }
        });
    }

    /**
     * 查询订单详情
     */
    protected void queryByCode(String code, SignCallback callback) {
        // Looks up an order by a code and stores the result as the model's current data before the
        // callback runs, so code inside the callback already sees it through the model.
        getView().showTipDialog("查询数据...");
        getModel().queryOrderDetail(code, new ApiCallback<ScanSignUiData>() {

            @Override
            protected void onFailure(int errCode, String errMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(ScanSignUiData scanSignModel) throws Exception {
                getView().dismissTipDialog();
                getModel().setCurrentData(scanSignModel);
                callback.onSuccess(scanSignModel);
            }
        });
    }

    /**
     * 获取收件人号码并拨号
     */
    protected void fetchRecipientPhone(ScanSignUiData signUiData, SignCallback callback) {
        getView().showTipDialog("获取数据...");
        // A number that fails Validators.isPhoneOrTel ends with a toast, with no dial and no
        // callback. A valid number is dialled first, and the callback runs afterwards only if it
        // is non-null, the one method here that checks its callback for null.
        getModel().fetchRecipientPhone(signUiData, new ApiCallback<BaseResult<String>>() {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().showWaitDialog(errMsg);
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(BaseResult<String> baseResult) {
                getView().dismissTipDialog();
                if (!Validators.isPhoneOrTel(baseResult.data)) {
                    getView().showToast("收件人号码有误，请确认");
                    return;
                }
                SystemActions.dialPhone(getView().getContext(), baseResult.data);
                if (callback != null) {
                    callback.onSuccess(baseResult);
                }
            }
        });
    }

    /**
     * Builds the confirm text line by line: prompt, waybill, then consignee and phone, each taken
     * from the recipient field and falling back to contact or phone when that field is empty. The
     * phone is appended right after the name with no separator, so waybill W1, contact A and phone
     * 123 with empty recipient fields give "是否确认揽收？\nW1\n收件人：A123". Nothing is sent here; the
     * dialog carries the "揽收" tag and signUiData.
     */
    protected void showCollectConfirm(ScanSignUiData signUiData) {
        StringBuilder collectMessage = new StringBuilder("是否确认揽收？\n");
        collectMessage.append(signUiData.waybill).append("\n");
        String consignee = !TextUtils.isEmpty(signUiData.recipientConcat) ? signUiData.recipientConcat : signUiData.contact;
        String phone = !TextUtils.isEmpty(signUiData.recipientPhone) ? signUiData.recipientPhone : signUiData.phone;
        if (!TextUtils.isEmpty(consignee)) {
            collectMessage.append("收件人：").append(consignee);
        }
        if (!TextUtils.isEmpty(phone)) {
            collectMessage.append(phone);
        }
        getView().showConfirmDialog("温馨提示", collectMessage.toString(), "揽收",
                R.color.auto_sky_blue, "取消", R.color.auto_gray_AAAAAA, "揽收", signUiData, false);
    }

    /**
     * Wraps the single orderId in a one-element array, the form that dispatch and dispatchSignFlow
     * pass to the callback; being protected, a subclass can change what those callbacks receive.
     */
    protected String[] orderIdArray(ScanSignUiData data) {
        return new String[]{data.orderId};
    }

    /**
     * Sends the ids with the sign type, the signature image path and the remark in one request; on
     * success it shows both a toast and a message before notifying bus listeners and the callback.
     */
    protected void signFor(String[] orderIds, int signType, String signImagePath, String remark, SignCallback callback) {
        getView().showTipDialog("上传数据...");
        getModel().signWithImage(orderIds, signType, signImagePath, remark, new ApiCallback<BaseResult<Object>>(orderIds) {

            @Override
            protected void onFailure(int errCode, String errMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(BaseResult<Object> objectBaseResult) {
                getView().dismissTipDialog();
                getView().showToast("签收成功");
                getView().showMessage("签收成功");
                // The event is posted after both success messages and before the callback,
                // carrying the callback's data (the orderIds array given to its constructor).
                RxBus.getInstance().post(new KeyValue("signInSuccess", getData()));

                callback.onSuccess(objectBaseResult);
            }
        });
    }

    /**
     * Empty by default, so the Intents built in dispatchSignFlow start nothing unless a subclass
     * overrides this to act on them.
     */
    protected void onRouteIntent(Intent routeIntent) {}


    /**
     * Written under "intoType" into every Intent that dispatchSignFlow routes; it has no
     * initializer, so it is null until a subclass assigns it.
     */
    protected String intoType; // 进入类型

    /**
     * Entry point of the sign flow. An order whose isSf() is false skips all checks and the
     * callback gets its id array at once; a wanted order is looked up by waybill and then verified
     * whatever verify says; otherwise verify chooses between the payment-status query and going
     * straight to dispatchSignFlow with hasPay false, which rules out both payment branches there.
     */
    protected void dispatch(ScanSignUiData signUiData, boolean verify, SignCallback callback) {
        if (!signUiData.isSf()) {
            callback.onSuccess(orderIdArray(signUiData));
        } else if (signUiData.isWanted()) {
            //通缉单
            fetchThenVerify(signUiData, callback);
        } else if (verify) {
            verifyOrder(signUiData, callback);
        } else {
            dispatchSignFlow(false, signUiData, callback);
        }
    }
}
