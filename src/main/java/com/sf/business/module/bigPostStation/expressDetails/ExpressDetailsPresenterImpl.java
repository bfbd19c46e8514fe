/*
 * Drives the shipment details screen. The intent's "intoData" JSON is parsed by the inherited
 * loadScanSignData, stored in the model and shown, then the operation records are queried. A
 * button option either opens a confirm dialog, which returns through onCustomAction, or loads a
 * list into a picker, which returns through onSelectItem; both paths end in inherited submit
 * calls. Transfers and returns close the screen on success, while driver or site changes update
 * the stored data and redraw it.
 */
package com.sf.business.module.bigPostStation.expressDetails;

import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.QueryOperateRecord;
import com.sf.api.bean.sendOrder.UpdateTransferSendOrder;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.module.data.ScanSignUiData;

import java.util.List;

public class ExpressDetailsPresenterImpl extends ExpressDetailsPresenter {

    @Override
    protected ExpressDetailsModel createModel() {
        return new ExpressDetailsModel();
    }

    @Override
    void parseIntent(Intent intent) {
        String jsonData = intent.getStringExtra("intoData");
        loadData(jsonData);
    }

    private void loadData(String jsonData) {
        // The callback receives the parsed data; records are queried only after setScanData,
        // because the model's query reads its orderId.
        loadScanSignData(jsonData, obj -> {
            ScanSignUiData data = (ScanSignUiData) obj;
            getModel().setScanData(data);
            showData(data);
            loadOperateRecords();
        });
    }

    private void showData(ScanSignUiData data) {
        getView().showExpressInfo(data);
    }

    private void loadOperateRecords() {
        // The tip dialog is dismissed on both outcomes; a failure then shows the error message in
        // a wait dialog.
        getView().showTipDialog("加载数据...");
        getModel().queryOperateRecords(new ApiCallback<List<QueryOperateRecord>>() {
            @Override
            protected void onFailure(int state, String errMsg) throws Exception {
                getView().dismissDialogs();
                getView().showWaitDialog(errMsg);
            }

            @Override
            protected void onSuccess(List<QueryOperateRecord> records) throws Exception {
                getView().dismissDialogs();
                getView().showOperateRecords(records);
            }
        });
    }

    @Override
    void handleOption(String option) {
        // Option strings come from button labels or fixed literals in the activity; an unmatched
        // string does nothing.
        switch (option) {
            case "联系TA":
                callRecipient(getModel().getScanData(), null);
                break;
            case "退回小哥":
                // Return options only ask for confirmation here, passing the option as the type
                // and the scan data as the attachment; onCustomAction then performs the return.
                getView().showAlertDialog("温馨提示", "是否确认退回小哥？", "退回", option, getModel().getScanData());
                break;
            case "退回仓库":
                getView().showAlertDialog("温馨提示", "是否确认退回仓库？", "退回", option, getModel().getScanData());
                break;
            case "交给小驿站":
                // Picker options load their list first. The option becomes the dialog's itemType,
                // and only the modify options carry the scan data as extra.
                loadNetworkInfo(obj -> getView().showSelectDialog("选择交接小驿站", option, (List<NetworkInfoBean>) obj, true, null));
                break;
            case "装车接驳":
                loadClerkInfo(obj -> getView().showSelectDialog("选择接驳司机", option, (List<ClerkBean>) obj, true, null));
                break;
            case "修改站点":
                loadNetworkInfo(obj -> getView().showSelectDialog("修改站点", option, (List<NetworkInfoBean>) obj, true, getModel().getScanData()));
                break;
            case "修改司机":
                loadClerkInfo(obj -> getView().showSelectDialog("修改司机", option, (List<ClerkBean>) obj, true, getModel().getScanData()));
                break;
        }
    }

    @Override
    void onSelectItem(String itemType, BaseSelectItemEntity item, Object extra) {
        // The item is cast by itemType, so driver types must come with a ClerkBean and site types
        // with a NetworkInfoBean. The two transfer types take the orderId from the model, because
        // their extra is null.
        if ("装车接驳".equals(itemType)) {
            transferToDriver(new String[]{getModel().getScanData().orderId}, (ClerkBean) item);
        } else if ("交给小驿站".equals(itemType)) {
            transferToSite(new String[]{getModel().getScanData().orderId}, (NetworkInfoBean) item);
        } else if ("修改站点".equals(itemType)) {
            changeSite((ScanSignUiData) extra, (NetworkInfoBean) item);
        } else if ("修改司机".equals(itemType)) {
            changeDriver((ScanSignUiData) extra, (ClerkBean) item);
        }
    }

    @Override
    public void onCustomAction(String type, Object attachObj) {
        // Handles the two return strings that handleOption passed to showAlertDialog, and reads
        // the order id from the attached scan data.
        super.onCustomAction(type, attachObj);
        if ("退回仓库".equals(type)) {
            // Type "2" returns the order to the warehouse and "1" to the courier, as the
            // returnOrder note lists.
            returnOrder(new String[]{((ScanSignUiData) attachObj).orderId}, "2");
        } else if ("退回小哥".equals(type)) {
            returnOrder(new String[]{((ScanSignUiData) attachObj).orderId}, "1");
        }
    }


    private void transferToSite(String[] orderIds, NetworkInfoBean networkInfo) {
        submitNetworkInfo(orderIds, networkInfo, obj -> getView().onFinish());
    }

    private void transferToDriver(String[] orderIds, ClerkBean clerk) {
        submitClerk(orderIds, clerk, obj -> getView().onFinish());
    }

    /**
     * 退回小哥、退回仓库
     *
     * @param type     1，退回小哥 2，退回仓库
     */
    private void returnOrder(String[] orderIds, String type) {
        submitSign(orderIds, type, obj -> getView().onFinish());
    }

    /**
     * 修改司机
     */
    private void changeDriver(ScanSignUiData moduleData, ClerkBean clerk) {
        // Only the new driver fields and the order id are set on the update request.
        UpdateTransferSendOrder sendOrder = new UpdateTransferSendOrder();
        sendOrder.connectionPersonId = clerk.memberId;
        sendOrder.connectionPersonName = clerk.memberName;
        sendOrder.orderId = moduleData.orderId;
        // On success the returned driver fields are copied into the model's scan data, and
        // showData reruns the view's driver and status logic.
        submitUpdateOrder(sendOrder, obj -> {
            UpdateTransferSendOrder model = (UpdateTransferSendOrder) obj;
            ScanSignUiData data = getModel().getScanData();
            data.connectionPersonId = model.connectionPersonId;
            data.connectionPersonName = model.connectionPersonName;
            showData(data);
        });
    }

    /**
     * 修改站点
     */
    private void changeSite(ScanSignUiData moduleData, NetworkInfoBean networkInfo) {
        // Same flow as changeDriver, but for the small network id and name.
        UpdateTransferSendOrder sendOrder = new UpdateTransferSendOrder();
        sendOrder.smallNetworkId = networkInfo.networkId;
        sendOrder.smallNetworkName = networkInfo.networkName;
        sendOrder.orderId = moduleData.orderId;
        submitUpdateOrder(sendOrder, obj -> {
            UpdateTransferSendOrder model = (UpdateTransferSendOrder) obj;
            ScanSignUiData data = getModel().getScanData();
            data.smallNetworkId = model.smallNetworkId;
            data.smallNetworkName = model.smallNetworkName;
            showData(data);
        });
    }
}
