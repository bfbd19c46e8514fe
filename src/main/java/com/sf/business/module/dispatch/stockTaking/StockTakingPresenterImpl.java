/*
 * Drives the stock-taking screen. It loads totals for the current shelf selection, checks each
 * scanned barcode with the server, and renders the model's totals as coloured HTML text for the
 * view. selectedShelfIds is shared state: null or empty both mean all parcels, and it feeds the
 * totals request, each scan upload, the parcel list and the shelf picker. A scan must pass an
 * empty check and a duplicate check, and then the uploading flag keeps one upload in flight at a
 * time. After each resume it listens for a sign-in event and reloads totals when one arrives.
 */
package com.sf.business.module.dispatch.stockTaking;

import app.scan.DecodeResult;
import app.util.ViewUtils;
import app.frame.error.ApiCallback;
import app.common.KeyValue;
import app.common.RxBus;
import app.common.RxUtils;

import android.content.Intent;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import com.sf.api.bean.sendOrder.SelectInventoryInfoByShelfIdsV2Bean;
import com.sf.api.bean.sendOrder.SelectInventoryInfoByShelfIdsV2Body;
import com.sf.business.module.dispatch.scanningWarehousing.ScanningWarehousingActivity;
import com.sf.business.module.dispatch.stockTaking.noStockList.NoStockListActivity;
import com.sf.mylibrary.R;

public class StockTakingPresenterImpl extends StockTakingPresenter {

    /**
     * True from the start of an upload until either callback runs. Scans arriving in the meantime
     * are dropped.
     */
    private boolean uploading;
    private Long[] selectedShelfIds;
    private Disposable subscription;

    @Override
    protected StockTakingModel createModel() {
        return new StockTakingModel();
    }

    @Override
    public void onCustomAction(String event, Object value) {
        super.onCustomAction(event, value);
        getView().openIntent(new Intent(getView().getContext(), ScanningWarehousingActivity.class));
    }

    @Override
    void handleIntent(Intent intent) {
        // The intent isn't read: the first load always asks for totals across all parcels.
        loadInventory(null);
    }

    /**
     * 打开盘点包裹列表
     */
    @Override
    void openNoStockList(String type) {
        // 传入要查询的 selectedShelfIds，假如为 null，查询全部包裹。
        long[] shelfIds;
        if (selectedShelfIds != null) {
            // Unboxed to a primitive long[] for the extra. With no selection an empty array is
            // sent.
            shelfIds = new long[selectedShelfIds.length];
            for (int i = 0; i < selectedShelfIds.length; i++) {
                shelfIds[i] = selectedShelfIds[i];
            }
        } else {
            shelfIds = new long[0];
        }
        Intent i = new Intent(getView().getContext(), NoStockListActivity.class);
        i.putExtra("intoData", shelfIds);
        // type: '0'未盘点，'1'已盘点
        i.putExtra("intoType", type);
        getView().openIntent(i);
    }

    /**
     * 处理扫描结果
     */
    @Override
    void handleScanResult(DecodeResult result) {
        String orderId = result.barcode;
        if (TextUtils.isEmpty(orderId)) {
            getView().triggerDecode();
            return;
        }

        // Only codes the model recorded as counted are rejected here. The toast is shown and
        // decoding restarts.
        if (getModel().isScanned(orderId)) {
            getView().showToast("该单号已盘点，请勿重复扫描");
            getView().triggerDecode();
            return;
        }
        // Checked after the duplicate test, so during an upload this code is dropped without
        // restarting decode. The upload's callbacks restart it.
        if (uploading) return;
        showScanSuccess();
        // 扫描上传
        uploadScan(orderId);

    }

    private void uploadScan(String orderId) {
        getView().showTipDialog("上传数据...");
        uploading = true;

        // A null selection is sent as an empty array, the same as confirming no shelves.
        Long[] ids = selectedShelfIds == null ? new Long[0] : selectedShelfIds;
        getModel().scanItem(ids, orderId, new ApiCallback<SelectInventoryInfoByShelfIdsV2Bean>(orderId) {
            @Override
            protected void onSuccess(SelectInventoryInfoByShelfIdsV2Bean result) throws Exception {
                // The flag is cleared first so the next decoded code is accepted.
                uploading = false;
                getView().triggerDecode();
                getView().dismissTipDialog();

                // Flag "0" means the parcel is not yet stored. The counts stay as they are, and
                // the user is asked whether to go and store it.
                if ("0".equals(result.getExistFlag())) {
                    getView().showAlertDialog("温馨提示", "当前件未入库，是否去入库？", "确定", "", null);
                } else {
                    getView().showMessage("盘点成功");
                    getView().showToast("盘点成功");
                    // For flag "1" the model has already moved the parcel between totals inside
                    // scanItem, so this only redraws them.
                    refreshCounts();
                }
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                uploading = false;
                getView().triggerDecode();
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }
        });
    }

    @Override
    public void onSelectShelves(Long[] shelfIds) {
        selectedShelfIds = shelfIds;
        // The selection is kept before reloading, so later scans and lists use it even if the
        // reload fails.
        loadInventory(shelfIds);
    }

    @Override
    public void loadShelfDialog() {
        // Shelves are requested once. Later opens reuse the cached list without a request.
        if (getModel().getShelves() == null) {
            getView().showTipDialog("加载数据...");
            getModel().loadShelves(new ApiCallback<Boolean>() {
                @Override
                protected void onSuccess(Boolean result) throws Exception {
                    getView().dismissTipDialog();
                    getView().showShelfDialog(getModel().getShelves(), selectedShelfIds);
                }

                @Override
                protected void onFailure(int code, String msg) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(msg);
                }
            });
        } else {
            getView().showShelfDialog(getModel().getShelves(), selectedShelfIds);
        }
    }

    public void loadInventory(Long[] shelfIds) {
        getView().showTipDialog("加载数据...");
        SelectInventoryInfoByShelfIdsV2Body body;
        // Null becomes an empty id array, the same request as an empty selection.
        if (shelfIds == null) {
            body = new SelectInventoryInfoByShelfIdsV2Body(new Long[]{});
        } else {
            body = new SelectInventoryInfoByShelfIdsV2Body(shelfIds);
        }
        getModel().loadInventoryInfo(body, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().dismissTipDialog();
                refreshCounts();
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }
        });
    }

    private void refreshCounts() {
        // wrapFontColor wraps the %s placeholder itself, so format drops the number into the
        // coloured span. For example, 5 uncounted gives 剩余 5 件 with 5 in the auto_orange colour.
        String uncountedNum = String.format("剩余 " + ViewUtils.wrapFontColor("%s", R.color.auto_orange_F5A623) + " 件",
                getModel().getUncountedNum());
        getView().showRemaining(uncountedNum);

        String countedNum = String.format("共 " + ViewUtils.wrapFontColor("%s", R.color.auto_orange_F5A623) + " 件",
                getModel().getCountedNum());
        getView().showCounted(countedNum);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 签收 Event
    ///////////////////////////////////////////////////////////////////////////
    private void subscribeSignInEvent() {
        subscription = RxBus.getInstance().register(new RxBus.RxSubscriber() {
            @Override
            protected void onSuccess(KeyValue keyValue) throws Exception {
                // Other keys on the bus are ignored. The reload keeps the current shelf selection.
                if ("stockTakingSignInSuccess".equals(keyValue.key)) {
                    loadInventory(selectedShelfIds);
                }
            }
        });
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        // Registered on every resume. stopTasks disposes the held subscription.
        subscribeSignInEvent();
    }

    @Override
    public void stopTasks() {
        super.stopTasks();
        RxUtils.dispose(subscription);
    }

}
