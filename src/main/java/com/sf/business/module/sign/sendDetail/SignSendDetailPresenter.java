/*
 * Drives the detail screen for a single signing item, which every step reads and changes through
 * getModel().getCurrentData(). handleIntent has to run first, since it stores intoType and loads
 * that item. onActionClick either runs an operation or opens a dialog tagged with an action string
 * that onCustomAction also handles. Operations get callbacks that patch fields on the shared item
 * and redraw the view, or close the screen after signing, returning or transferring.
 */
package com.sf.business.module.sign.sendDetail;

import app.frame.error.ApiCallback;
import app.ui.dialog.ReasonItem;
import app.util.JsonUtil;
import app.util.PickupStatusText;
import app.util.SystemActions;
import app.util.Validators;

import android.content.Intent;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseResult;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one signing item. Every action reads and updates the single item held by
 * getModel().getCurrentData().
 */
public class SignSendDetailPresenter extends SendDetailPresenter {

    @Override
    protected void onRouteIntent(Intent routeIntent) {
        // Opens the routed intent and then closes this detail screen.
        getView().openIntent(routeIntent);
        getView().onFinish();
    }

    /**
     * action is the delivery mode code: onActionClick passes 1 for 派件上门 and 2 for 客户自取. The
     * callback writes the code and its PickupStatusText label onto the current item and redraws,
     * so the screen shows the new mode only from there.
     */
    private void changeSendType(int action) {
        changeDeliveryMode(orderIdArray(getModel().getCurrentData()), action, o -> {
            getModel().getCurrentData().sendType = action;

            ScanSignUiData data = getModel().getCurrentData();
            data.sendTypeDescribe = PickupStatusText.statusText(action);
            data.sendType = action;

            getView().showSendDetail(getModel().getCurrentData());
        });
    }

    // 确认签收提交
    private void submitSign(ScanSignUiData item) {
        // The sign type is 10 only when intoType is "3". Any other value, including null, gives 5.
        int signType = "3".equals(intoType) ? 10 : 5;
        // Only the current item's order ids are submitted; item supplies just the signature image
        // and remark, and the callback closes the screen.
        signFor(orderIdArray(getModel().getCurrentData()), signType, item.signFileImg, item.remark, o -> getView().onFinish());
    }

    @Override
    protected void handleIntent(Intent intent) {
        // intoType is kept for submitSign, which picks the sign type from it.
        intoType = intent.getStringExtra("intoType");
        // into is dereferenced at once for orderId, so the intoData extra has to parse to a
        // ScanSignUiData. The callback copies the incoming isDirectSign onto the current item,
        // then shows the result cast to ScanSignUiData.
        ScanSignUiData into = JsonUtil.getExtra(intent, "intoData", ScanSignUiData.class);
        queryByCode(into.orderId, o -> {
            getModel().getCurrentData().isDirectSign = into.isDirectSign;
            getView().showSendDetail((ScanSignUiData) o);
        });
    }

    @Override
    public void onCustomAction(String action, Object extra) {
        // These action strings match the tags that onActionClick gives its dialogs, such as 退回,
        // 重新上架 and 确认发送短信, so each branch runs the operation behind that dialog.
        if ("退回".equals(action)) {
            uploadSignData(getModel().getCurrentData(), o -> getView().onFinish());
        } else if ("重新上架".equals(action)) {
            putBackOnShelf(getModel().getCurrentData(), o -> getView().showSendDetail(getModel().getCurrentData()));
        } else if ("揽收".equals(action)) {
            collectParcel(getModel().getCurrentData(), o -> getView().showSendDetail(getModel().getCurrentData()));
        } else if ("签收".equals(action)) {
            // Signing goes through dispatch with true, and submitSign runs only from its callback.
            dispatch(getModel().getCurrentData(), true, o -> submitSign(getModel().getCurrentData()));
        } else if ("签回单提示".equals(action)) {
            // The receipt flag is cleared before dispatch with false, unlike 签收, which passes true
            // and leaves the flag alone.
            getModel().getCurrentData().isNeedSignReceipt = false;
            dispatch(getModel().getCurrentData(), false, o -> submitSign(getModel().getCurrentData()));
        } else if ("确认发送短信".equals(action)) {
            // sendSms takes a list, so this item is wrapped in a one-element list.
            List<ScanSignUiData> orderId=new ArrayList<>(1);
            orderId.add( getModel().getCurrentData());
            sendSms(orderId, false, o -> {
                ScanSignUiData modelData = getModel().getCurrentData();
                // Setting smsNoticeStatus to 1 on the current item lets updateSmsButton redraw
                // from local state.
                modelData.smsNoticeStatus = 1;
                getView().updateSmsButton(modelData);
            });
        } else if ("未开启收款提示".equals(action)) {
            // Same path as 签回单提示, but isNeedSignReceipt is left unchanged.
            dispatch(getModel().getCurrentData(), false, o -> submitSign(getModel().getCurrentData()));
        }
    }

    @Override
    void onActionClick(String action) {
        ScanSignUiData item = getModel().getCurrentData();
        // Every action is ignored while no item is loaded.
        if (item == null) return;
        switch (action) {
            case "签收":
            case "收款/签收"://签收
                dispatch(getModel().getCurrentData(), true, o -> submitSign(getModel().getCurrentData()));
                break;
            case "派件上门":
                changeSendType(1);
                break;
            case "客户自取":
                changeSendType(2);
                break;
            case "拨打电话":
                String phone = item.recipientPhone;
                // Only a number accepted by Validators.isPhoneOrTel is dialed; otherwise a toast
                // asks the user to check it.
                if (Validators.isPhoneOrTel(phone)) {
                    SystemActions.dialPhone(getView().getContext(), phone);
                } else {
                    getView().showToast("收件人号码有误，请确认");
                }
                break;
            case "发送短信":
                // Only asks for confirmation; sending happens in the 确认发送短信 branch of
                // onCustomAction.
                getView().showDialog("温馨提示",
                        "是否发送短信？",
                        "确定", R.color.auto_sky_blue,
                        "取消", R.color.auto_unable_text,
                        "确认发送短信",
                        null);
                break;
            case "移交订单":
                // The clerk and network lists are read from the model inside the ensureLoaded
                // callback; onClerkSelected handles the choice.
                ensureLoaded(getModel().getCurrentData(), o -> getView().showClerkDialog(getModel().getClerkList(), getModel().getNetworkInfoList()));
                break;
            case "异常":
                // The callback result goes to the dialog as a raw List; onExceptionSelected
                // reports a chosen ReasonItem.
                loadExceptionReasons(getModel().getCurrentData(), o -> getView().showExceptionDialog((List) o, getModel().getCurrentData()));
                break;
            case "揽收":
                showCollectConfirm(item);
                break;
            case "重新派送":
                getView().showConfirmDialog("温馨提示",
                        "是否确认重新上架？",
                        "重新上架", R.color.auto_sky_blue,
                        "取消", R.color.auto_gray_AAAAAA,
                        "重新上架", null, false);
                break;
            case "退回":
                // The waybill is shown in the question; the 退回 tag maps to the branch that uploads
                // sign data and closes the screen.
                getView().showConfirmDialog("温馨提示",
                        "确认该[" + getModel().getCurrentData().waybill + "]运单是否已交接给快递？",
                        "已退回", R.color.auto_sky_blue,
                        "没有", R.color.auto_gray_AAAAAA,
                        "退回", null, false);
                break;

        }
    }

    @Override
    protected SendDetailModel createModel() {
        return new SendDetailModel();
    }

    @Override
    void onExceptionSelected(ReasonItem selected, ScanSignUiData item) {
        reportException(selected, item, o -> getView().showSendDetail(getModel().getCurrentData()));
    }

    @Override
    void onRecipientPhoneChanged(String phone) {
        getView().showTipDialog("修改中...");
        // The tip dialog is dismissed in both outcomes first; failure shows errMsg in a wait
        // dialog, success resets the phone field's editable state.
        getModel().updateOrderPhone(
                phone,
                new ApiCallback<BaseResult<Object>>() {
                    @Override
                    protected void onFailure(int errCode, String errMsg) throws Exception {
                        getView().dismissTipDialog();
                        getView().showWaitDialog(errMsg);
                    }

                    @Override
                    protected void onSuccess(BaseResult<Object> uploadOutOrderBeanBase) throws Exception {
                        getView().dismissTipDialog();
                        getView().showToast("修改成功");
                        getView().setRecipientPhoneEditable(true, false);
                    }
                });
    }


    @Override
    void onTakeCodeChanged(String takeCode) {
        getView().showTipDialog("修改中...");
        // Same flow as onRecipientPhoneChanged, applied to the take code field.
        getModel().updateTakeCode(
                takeCode,
                new ApiCallback<BaseResult<Object>>() {
                    @Override
                    protected void onFailure(int errCode, String errMsg) throws Exception {
                        getView().dismissTipDialog();
                        getView().showWaitDialog(errMsg);
                    }

                    @Override
                    protected void onSuccess(BaseResult<Object> uploadOutOrderBeanBase) throws Exception {
                        getView().dismissTipDialog();
                        getView().showToast("修改成功");
                        getView().setTakeCodeEditable(true, false);
                    }
                });
    }

    @Override
    void onSignImageClick(int position) {
        getView().showBigImages(getModel().getCurrentData().signImgList, position);
    }

    @Override
    public void onActionClick(String action, Object extra) {
        // 跳过收款提示，直接签收
        if ("收款提示".equals(action)) {
            // Any other action is ignored; this one submits without going through dispatch.
            submitSign(getModel().getCurrentData());
        }
    }

    @Override
    void onClerkSelected(int transferType, ClerkBean clerk, NetworkInfoBean network) {
        // The transfer sends only the current item's order ids and closes the screen in its
        // callback.
        submitWithNetwork(transferType, orderIdArray(getModel().getCurrentData()), network, clerk, v -> getView().onFinish());
    }
}
