/*
 * Presenter for a waybill scan screen: each scanned barcode is validated, checked against the
 * model's local list, looked up on the server and submitted one at a time, and the collected list
 * is then uploaded in one call. Type 2 skips the server lookup. Waybills missing a number or phone
 * go to a manual-entry dialog first. All shared state sits in the model: waybill type, chosen
 * network, local waybill list and the cached company and network lists. initData must run first,
 * because it sets the type and loads pending waybills. A network must be chosen before scanning or
 * manual entry, and decoding is paused during a scan and re-armed when that scan's flow ends.
 */
package com.sf.business.module.bigPostStation.transfer;

import app.scan.DecodeResult;
import app.common.LogUtils;
import app.frame.error.ApiCallback;
import app.util.Validators;
import app.util.ViewUtils;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.ReadyInputWaybill;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.frame.base.BaseResult;
import com.sf.mylibrary.R;

import java.util.List;

public class TransferScanPresenter extends TransferPresenter {


    /**
     * Re-arms the scanner that handleScanResult paused with pauseDecode; the failure and success
     * ends of the per-waybill flow call it so scanning resumes.
     */
    private void continueScan() {
        getView().triggerDecode();
    }

    /**
     * Submits the model's whole waybill list in one call. The local list is cleared only on
     * success, so after a failure the scanned items stay in place for another try.
     */
    private void uploadScannedData() {
        getView().showTipDialog("上传数据...");
        getModel().submitWaybills(new ApiCallback<BaseResult<Object>>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(BaseResult<Object> data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("保存成功");
                getModel().getWaybillList().clear();
                getView().onFinish();
            }
        });


    }

    /**
     * Opens the entry dialog straight away when the model already holds a company list; otherwise
     * it loads companies first, and on failure shows no dialog and resumes scanning.
     */
    private void showSendDialog(final String title, final ReadyInputWaybill waybill) {

        if (getModel().getCompanyList() != null) {
            getView().showWaybillDialog(title, title, waybill, getModel().getCompanyList());
        } else {
            getView().showTipDialog("获取数据...");

            // the waybill is carried by the callback and read back with getData()
            getModel().loadCompanies(new ApiCallback<List<QueryExpressCompanyList>>(waybill) {

                @Override
                protected void onFailure(int code, String msg) throws Exception {
                    getView().dismissTipDialog();
                    getView().showToast(msg);
                    continueScan();
                }

                @Override
                protected void onSuccess(List<QueryExpressCompanyList> data) throws Exception {
                    getView().dismissTipDialog();

                    // The cast is safe only because the waybill was passed to the callback's
                    // constructor above.
                    getView().showWaybillDialog(title, title, (ReadyInputWaybill) getData(), data);
                }

            });
        }
    }


    /**
     * Loads the pending waybills. When there are any, the station taken from the first one is
     * shown as the next station.
     */
    private void loadData() {
        getView().showTipDialog("加载数据...");

        getModel().loadReadyWaybills(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showWaitDialog(msg);
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(Boolean hasReadyWaybills) throws Exception {
                getView().dismissTipDialog();

                getView().showWaybillList(getModel().getWaybillList());
                // When there are no pending waybills the station label is left as it was, but the
                // empty list is still shown and the count refreshed, giving "已扫描 0 件".
                if (hasReadyWaybills) {
                    getView().setStationName(getModel().getNetwork().networkName);
                }

                refreshScanCount();
            }
        });
    }


    /**
     * Looks up a waybill before submitting it. In type 2 the lookup is skipped and the waybill is
     * submitted exactly as scanned or entered.
     */
    private void queryWaybill(ReadyInputWaybill waybill) {

        if (getModel().getWaybillType() == 2) {
            uploadWaybill(waybill);
            return;
        }

        getView().showTipDialog("获取数据...");


        getModel().queryWaybill(waybill, new ApiCallback<ReadyInputWaybill>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showToast(msg);
                continueScan();
            }

            @Override
            protected void onSuccess(ReadyInputWaybill data) throws Exception {
                // incomplete waybill info has to be entered by hand
                if (TextUtils.isEmpty(data.mailno) || TextUtils.isEmpty(data.phone)) {
                    // The tip dialog is dismissed before showSendDialog, which may open its own
                    // tip while it loads companies.
                    getView().dismissTipDialog();
                    showSendDialog("手动录入", data);
                } else {
                    // The tip stays up here; uploadWaybill shows its own and dismisses it when the
                    // call ends.
                    uploadWaybill(data);
                }
            }
        });
    }


    /**
     * Deletes one waybill after the user confirms in the alert from onWaybillSelected; the count
     * is recomputed from the model's list size once the call succeeds.
     */
    private void deleteWaybill(ReadyInputWaybill t) {
        getView().showTipDialog("删除数据...");

        getModel().deleteWaybill(t, new ApiCallback<Boolean>() {


            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showToast(msg);
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {

                getView().dismissTipDialog();
                refreshScanCount();
                getView().showToast("刪除成功");
            }
        });


    }


    /**
     * Submits one waybill. On success the waybill returned by the server, not the input, is added
     * to the local list before the count is refreshed, so the count includes it. On failure
     * nothing is added.
     */
    private void uploadWaybill(ReadyInputWaybill wb) {
        getView().showTipDialog("上传数据...");

        getModel().submitWaybill(wb, new ApiCallback<ReadyInputWaybill>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showToast(msg);
                getView().dismissTipDialog();
                continueScan();
            }

            @Override
            protected void onSuccess(ReadyInputWaybill data) throws Exception {
                getView().dismissDialog();
                getView().dismissTipDialog();
                getView().showToast("操作成功");
                getView().showMessage("扫描成功");
                getModel().addWaybill(data);
                refreshScanCount();
                continueScan();
            }
        });
    }


    /**
     * Redraws the list, then writes the count from the same list, e.g. three items give "已扫描 " +
     * "3" in the warning colour + " 件".
     */
    private void refreshScanCount() {
        getView().notifyListChanged();
        final String count = String.valueOf(getModel().getWaybillList().size());
        getView().setScanCountHtml("已扫描 " + ViewUtils.wrapFontColor(count, R.color.auto_warning_text) + " 件");
    }


    /**
     * Saves an edited waybill; unlike uploadWaybill it changes neither the count nor the scanner
     * state and only redraws the list.
     */
    private void modifyWaybill(ReadyInputWaybill waybill) {
        getView().showTipDialog("上传数据...");

        getModel().saveWaybill(waybill, new ApiCallback<Boolean>() {

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showToast(msg);
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().dismissDialog();
                getView().showToast("修改成功");
                getView().notifyListChanged();
            }
        });
    }


    /**
     * Dispatches on the row action's title. Both entry titles need a chosen network; "删除快件" only
     * asks for confirmation, and the confirmed alert comes back through onCustomAction.
     */
    @Override
    void onWaybillSelected(String title, ReadyInputWaybill waybill) {

        if ("手动录入".equals(title) || "修改快件".equals(title)) {
            if(getModel().getNetwork() == null){
                getView().showWaitDialog("请先选择下一站点，再扫描运单");
                return;
            }

            showSendDialog(title, waybill);
        } else if ("删除快件".equals(title)) {

            getView().showAlertDialog("温馨提示", "是否确认删除该运单：" + waybill.mailno,
                    "确认", "删除快件", waybill);
        }
    }

    @Override
    void onSubmitClick() {
        if (getModel().getWaybillList().isEmpty()) {
            getView().showToast("请先扫描数据在确认");
        } else {
            uploadScannedData();
        }
    }

    /**
     * "手动录入" goes through queryWaybill, so an entered waybill that is still missing a number or
     * phone reopens the dialog, and in type 2 it is submitted as typed.
     */
    @Override
    void onWaybillConfirmed(String title, ReadyInputWaybill waybill) {

        if ("取消录入".equals(title)) {
            continueScan();
        } else if ("手动录入".equals(title)) {
            queryWaybill(waybill);
        } else if ("修改快件".equals(title)) {
            modifyWaybill(waybill);
        }
    }

    @Override
    void initData(Intent data) {

        // intoType "2" selects type 2; any other value, including a missing extra, selects type 1.
        final String type = data.getStringExtra("intoType");

        final int waybillType = "2".equals(type) ? 2 : 1;
        // The type is stored before loadData so the load and later queries see it.
        getModel().setWaybillType(waybillType);

        if (waybillType == 2) {
            getView().setSubmitButtonText("装车接驳");
            getView().setSubmitButtonText("装车接驳");
            onModeSwitch(2);
        } else {
            onModeSwitch(0);
            getView().setSubmitButtonText("预入仓");
            getView().setSubmitButtonText("预入仓");
        }

        loadData();
    }

    @Override
    void handleScanResult(DecodeResult r) {
        // Without a chosen network the scan is rejected and decoding is re-triggered, so the
        // scanner stays live while the message shows.
        if(getModel().getNetwork() == null){
            getView().showWaitDialog("请先选择下一站点，再扫描运单");
            getView().triggerDecode();

            return;
        }

        String barcode = r.barcode;
        String phone = r.phone;

        LogUtils.error("onScanned--->" + barcode + " , " + phone);
        // Paused before any async work so no second scan arrives mid-flow. Each branch below
        // either re-triggers decoding itself or hands off to queryWaybill, whose outcomes resume
        // it.
        pauseDecode();

        if (Validators.isWaybillNumber(barcode)) {
            if (getModel().containsMailno(barcode)) {
                getView().triggerDecode();
                getView().showToast("该单号已扫描，请勿重复扫描");
            } else {
                ReadyInputWaybill waybill = new ReadyInputWaybill();
                waybill.mailno = barcode;

                // An invalid or empty phone is dropped, so the query result decides whether manual
                // entry is needed.
                if (Validators.isPhoneOrTel(phone)) {
                    waybill.phone = phone;
                }

                queryWaybill(waybill);
            }
        } else {
            getView().triggerDecode();
            getView().showToast("请扫描正确的运单号");
        }
    }

    /**
     * The station list is offered only when the local waybill list is empty; otherwise the user is
     * asked to save first.
     */
    @Override
    void onStationClick() {
        if (getModel().isWaybillListEmpty()) {
            showStationList();
        } else {
            getView().showToast("请先保存后，再选择下一站");
        }

    }

    @Override
    void onNetworkSelected(NetworkInfoBean it) {
        // The label and the model's network are updated together; a non-null network is what
        // enables scanning and manual entry.
        getView().setStationName(it.networkName);
        getModel().setNetwork(it);
    }

    @Override
    protected TransferModel createModel() {
        return new TransferModel();
    }


    @Override
    public void onCustomAction(String action, Object data) {
        // The base class handles the action first. "删除快件" arrives here with the waybill that was
        // passed to showAlertDialog.
        super.onCustomAction(action, data);

        if ("删除快件".equals(action)) {
            deleteWaybill((ReadyInputWaybill) data);
        }

    }


    protected void showStationList() {



        // A cached network list is shown directly. Otherwise loadNetworks fills the model's list,
        // which onSuccess then reads; its Boolean result is not used.
        if(getModel().getNetworkList() != null){
            getView().showNetworkDialog(getModel().getNetworkList());
            return;
        }

        getView().showTipDialog("获取数据...");

        getModel().loadNetworks(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) {
                getView().dismissTipDialog();
                getView().showNetworkDialog(getModel().getNetworkList());
            }
        });

    }

}
