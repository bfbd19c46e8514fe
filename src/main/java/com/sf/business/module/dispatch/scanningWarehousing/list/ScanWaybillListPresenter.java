/*
 * Drives the scanned-waybill list screen. It loads waybills through the model when the screen
 * opens, reloads notice settings on every resume, and turns item taps, selection, deletion, batch
 * submission and back presses into model calls followed by view updates. The model owns the
 * waybill list and each item's selected flag, and after each change the presenter re-derives the
 * header count and the confirm button from it. Delete and exit confirmations come back as action
 * strings through onCustomAction. Edits go to the modify screen under request code 101, and its
 * result is merged or removed in handleActivityResult.
 */
package com.sf.business.module.dispatch.scanningWarehousing.list;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.GetLabelPrint;
import com.sf.api.bean.sendOrder.SaveSendOrderInputAll;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.business.module.dispatch.scanningWarehousing.modify.ModifyScanWaybillActivity;
import com.sf.frame.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ScanWaybillListPresenter extends EnterWarehousingListPresenter {
    @Override
    protected EnterWarehousingListModel createModel() {
        return new EnterWarehousingListModel();
    }

    @Override
    void loadData(Intent intent) {
        // The intent is not used here, because the list comes entirely from the model's own
        // loader.
        loadWaybills();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // The superclass sees every result first; this class acts only on RESULT_OK, so a
        // cancelled edit leaves the list untouched.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 101:
                // The modify screen returns the entity under intoData and the kind of change under
                // intoType. A missing intoType defaults to -1 and so takes the remove branch. Any
                // value other than -1 or 1 changes nothing, but the count and button are still
                // refreshed.
                if (data.hasExtra("intoData")) {
                    int action = data.getIntExtra("intoType", -1);
                    ScanWaybillEntity waybill = (ScanWaybillEntity) data.getSerializableExtra("intoData");
                    if (waybill != null) {
                        boolean succeed = false;
                        if (action == -1) {
                            succeed = getModel().removeWaybill(waybill);
                        } else if (action == 1) {
                            succeed = getModel().mergeWaybill(waybill);
                        }
                        // The list is redrawn only when the model reports a change, while the
                        // confirm button and the count are refreshed in either case.
                        if (succeed) {
                            getView().refreshList();
                        }
                        refreshConfirmButton();
                        refreshCount();
                    }
                }
                break;
        }
    }

    @Override
    public void onCustomAction(String action, Object param) {
        // The superclass runs first. Both delete actions arrive here carrying the list that
        // handleItemAction attached to the confirmation dialog, so the cast depends on that
        // payload; the exit action comes from onBack's dialog, which has no payload.
        super.onCustomAction(action, param);
        switch (action) {
            case "删除":
            case "批量删除":
                deleteWaybills((List<ScanWaybillEntity>) param);
                break;
            case "退出":
                getView().onFinish();
                break;
        }
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        // Re-fetching on each resume keeps the notice button texts in step with the model's latest
        // values whenever the screen returns to the front, and a loading tip is shown each time.
        loadNoticeSettings();
    }

    @Override
    void handleItemAction(String action, ScanWaybillEntity item) {
        switch (action) {
            case "选择数据":
                // This toggles the flag on the item object itself, and refreshConfirmButton then
                // recounts the selection from the model.
                item.setSelected(!item.isSelected());
                getView().refreshList();
                refreshConfirmButton();
                break;
            case "删除": {
                // A single item is wrapped in a one-element list so that single and batch deletion
                // share the same dialog payload and the same deleteWaybills path.
                List<ScanWaybillEntity> list = new ArrayList<>(1);
                list.add(item);
                getView().showAlertDialog("确认删除", "确认删除当前运单吗？", "确定", action, list);
            }
            break;
            case "批量删除": {
                List<ScanWaybillEntity> list = getModel().getSelectedWaybills();
                // A batch delete with nothing selected shows a toast instead of opening a dialog
                // with an empty list.
                if (!CollectionUtils.isCollectionEmpty(list)) {
                    getView().showAlertDialog("确认删除", "确认删除选中运单吗？", "确定", action, list);
                } else {
                    getView().showToast("请先选择数据");
                }
                break;
            }
            case "修改": {
                // The entity is sent as a serializable extra under intoData, and request code 101
                // must match the case in handleActivityResult for the edit to come back into this
                // list.
                Intent intent = new Intent(getView().getContext(), ModifyScanWaybillActivity.class);
                intent.putExtra("intoData", item);
                getView().launchForResult(101, intent);
            }
            break;
        }
    }

    @Override
    void selectAll(boolean selected) {
        List<ScanWaybillEntity> waybills = getModel().getWaybills();
        // With an empty list this does nothing, so neither the model nor the select-all box
        // changes.
        if (!CollectionUtils.isCollectionEmpty(waybills)) {
            getModel().selectAll(selected);
            getView().setSelectAllChecked(selected);
            getView().refreshList();
        }
    }

    @Override
    void onSubmit() {
        List<ScanWaybillEntity> list = getModel().getSelectedWaybills();
        // Only selected waybills are uploaded, and unselected ones stay in the list.
        if (!CollectionUtils.isCollectionEmpty(list)) {
            uploadSendOrders(list);
        } else {
            getView().showToast("请先选择数据");
        }
    }

    @Override
    void onBack() {
        List<ScanWaybillEntity> waybills = getModel().getWaybills();
        // Any remaining waybill, selected or not, triggers a confirmation. Its action string 退出 is
        // routed back through onCustomAction, which finishes the view.
        if (!CollectionUtils.isCollectionEmpty(waybills)) {
            getView().showAlertDialog("温馨提示", "您当前还有未完成的数据\n是否确认退出？", "确认", "退出", null);
        } else {
            getView().onFinish();
        }
    }

    private void uploadSendOrders(List<ScanWaybillEntity> list) {
        getView().showTipDialog("上传数据...");
        getModel().submitWarehousing(list, new ApiCallback<BaseResult<SaveSendOrderInputAll.Result>>() {
            @Override
            protected void onFailure(int error, String message) throws Exception {
                getView().dismissTipDialog();
                // On failure the server message is shown in a wait dialog and the list is left
                // unchanged.
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(BaseResult<SaveSendOrderInputAll.Result> result) throws Exception {
                getView().dismissTipDialog();
                getView().showToast(result.msg);
                // The returned operations go to the model's removeSavedWaybills and then to
                // printLabels, while errorSendOrders are passed to updateWaybills. The view is
                // refreshed after both, whether or not either list is empty.
                if (!CollectionUtils.isCollectionEmpty(result.data.operations)) {
                    getModel().removeSavedWaybills(result.data.operations);
                    printLabels(result.data.operations);
                }
                if (!CollectionUtils.isCollectionEmpty(result.data.errorSendOrders)) {
                    getModel().updateWaybills(result.data.errorSendOrders);
                }
                getView().refreshList();
                refreshConfirmButton();
                refreshCount();
            }
        });
    }

    private void deleteWaybills(List<ScanWaybillEntity> list) {
        getView().showTipDialog("删除中...");
        // The list is handed to the callback's constructor so that onSuccess can read it back
        // through getData; the local list inside onSuccess shadows the parameter.
        getModel().deleteWarehousing(list, new ApiCallback<BaseResult<Object>>(list) {
            @Override
            protected void onFailure(int error, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(BaseResult<Object> result) throws Exception {
                getView().dismissTipDialog();
                List<ScanWaybillEntity> list = (List<ScanWaybillEntity>) getData();
                // Items are removed from the model only after the server confirms. removeAll
                // matches them using ScanWaybillEntity's equals.
                getModel().getWaybills().removeAll(list);
                getView().showToast("已删除");
                getView().refreshList();
                refreshConfirmButton();
                refreshCount();
            }
        });
    }

    private void loadWaybills() {
        getView().showTipDialog("加载数据...");
        getModel().loadWaybills(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int error, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean ignore) throws Exception {
                getView().dismissTipDialog();
                // The Boolean result is ignored, and the view is given the list that the model
                // filled during the load.
                getView().showWaybills(getModel().getWaybills());
                refreshCount();
            }
        });
    }

    private void printLabels(List<SaveSendOrderInputAll> list) {
        // The first order alone decides whether printing happens and which printer settings are
        // used; the caller's non-empty check keeps get(0) in range.
        SaveSendOrderInputAll first = list.get(0);
        if (first.automaticPrinting != 1) return;  // 1-自动打印
        StringBuilder print = new StringBuilder();
        // Print commands from every order that has them are concatenated into one job in list
        // order. For example, with three orders where only the first and third carry programData,
        // the job is those two strings joined.
        for (SaveSendOrderInputAll order : list) {
            GetLabelPrint printDTO = order.printDTO;
            if (printDTO != null && !TextUtils.isEmpty(printDTO.programData)) {  // 打印指令
                print.append(order.printDTO.programData);
            }
        }
        if (print.length() == 0) return;  // 没有打印指令
        // 执行打印
        if (first.printDTO == null) return;
        getView().showTipDialog("打印标签");
        GetLabelPrint printDto = first.printDTO;
        // printDto.model is passed as the model and modelId as the second argument, while the
        // print type is left null.
        getModel().printLabel(printDto.model, printDto.modelId, null, print.toString(),
                new ApiCallback<Boolean>() {
                    @Override
                    protected void onFailure(int error, String message) throws Exception {
                        getView().dismissTipDialog();
                        getView().showWaitDialog(message);
                    }

                    @Override
                    protected void onSuccess(Boolean ignore) throws Exception {
                        getView().dismissTipDialog();
                        getView().showToast("已成功");
                    }
                });
    }

    private void loadNoticeSettings() {
        getView().showTipDialog("加载数据...");
        getModel().loadNoticeSettings(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int error, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean ignore) throws Exception {
                getView().dismissTipDialog();
                getView().setNoticeButtonTexts(getModel().getNoticeType(), getModel().getNoticeTime());
            }
        });
    }

    private void refreshCount() {
        // This counts all waybills rather than only the selected ones, so five waybills put 5
        // inside the font tag.
        getView().showHeaderHint(String.format("共 <font color='#F5A623'>%s</font> 条记录",
                getModel().getWaybills().size()));
    }

    private void refreshConfirmButton() {
        // For example, 3 of 3 selected checks select-all and shows 确认入库(3); 2 of 3 leaves it
        // unchecked with 确认入库(2); none selected shows plain 确认入库.
        List<ScanWaybillEntity> list = getModel().getSelectedWaybills();
        if (!CollectionUtils.isCollectionEmpty(list)) {
            int size = list.size();
            getView().setSelectAllChecked(size == getModel().getWaybills().size());
            getView().setRightButtonText(String.format("确认入库(%s)", size));
        } else {
            getView().setSelectAllChecked(false);
            getView().setRightButtonText("确认入库");
        }
    }
}
