/*
 * Runs the scan-into-warehouse screen by turning decoded barcodes into warehouse entries in one of
 * two modes. In batch mode, each new waybill is looked up with queryScannedOrder. It is then
 * filled with the phone, take code and selected express company and added with addScannedWaybill.
 * Pending ids are pushed to enterWarehouse once five gather or the throttle grants a permit. In
 * single mode, the first scan queries and shows the receiver, and scanning a different waybill
 * commits the shown one through checkSpecialUser and then saveSendOrder. pendingScan holds the
 * batch barcode in flight, and resetScanState clears it and re-arms decoding. UI events arrive as
 * Chinese action strings through onWaybillAction, onCustomAction and onActionClick.
 */
package com.sf.business.module.dispatch.scanningWarehousing;

import app.user.session.UserSession;
import app.scan.DecodeResult;
import app.feedback.FeedbackPlayer;
import app.util.JsonUtil;
import app.util.RateLimiter;
import app.util.Validators;
import app.frame.error.ApiCallback;
import app.common.CollectionUtils;
import app.common.PrefsUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.sendOrder.AddScannedSendOrder;
import com.sf.api.bean.sendOrder.SaveSendOrderInputAll;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.module.dispatch.scanningWarehousing.list.EnterWarehousingListActivity;
import com.sf.business.module.scanBarcode.ScanBarcodeActivity;
import com.sf.business.module.setting.takeNumSetting.TakeNumberSettingActivity;
import com.sf.frame.base.BaseResult;
import com.sf.mylibrary.R;

import java.util.List;

/**
 * 扫描入仓
 */
public class ScanWarehousingPresenter extends ScanningWarehousingPresenter {
    /**
     * 最近一次的扫描结果
     */
    private DecodeResult pendingScan = new DecodeResult();
    /**
     * Count of single-mode saves, raised only in uploadEntity; refreshScannedCount shows it only
     * when batchMode is off.
     */
    private int scannedCount;
    /**
     * 批量模式
     */
    private boolean batchMode;

    /**
     * 限制单位时间内只上传一次
     */
    private RateLimiter throttle = new RateLimiter(10000L);

    /**
     * Scans are ignored while the waybill edit dialog is open, so a decode cannot change data
     * being edited by hand. A barcode that fails the waybill check vibrates and toasts; a valid
     * one goes to the batch or single flow by batchMode.
     */
    @Override
    public void handleResult(DecodeResult result) {
        if (getView().isWaybillDialogShowing()) {
            return;
        }
        if (Validators.isWaybillNumber(result.barcode)) {
            if (batchMode) {
                handleBatchScan(result);
            } else {
                handleNewScan(result);
            }
        } else {
            notifyScanWarning();
            getView().showToast("请扫描正确的运单号");
        }
    }

    /**
     * 处理批量扫描的结果
     */
    private void handleBatchScan(DecodeResult result) {
        // A non-null entity means this barcode is already in the local batch list, so it is a
        // repeat scan rather than a new parcel.
        ScanWaybillEntity entity = getModel().findWaybill(result.barcode);
        if (entity == null) {
            // An empty pendingScan barcode means no lookup is in flight. Another new barcode
            // scanned while one is pending starts no second lookup, but the phone step below still
            // runs for it.
            if (TextUtils.isEmpty(pendingScan.barcode)) {
                getView().showMessage("扫描成功");
                pendingScan.barcode = result.barcode;

                loadScannedOrder(pendingScan);
            }
            // Only a confirmed result supplies a phone. The onSuccess of loadScannedOrder reads
            // pendingScan.phone when it runs, so a phone stored here reaches the order as long as
            // that callback has not yet run. An invalid phone only vibrates; the lookup carries
            // on.
            if (result.confirmed) {
                //手机号或电话
                if (Validators.isPhoneOrTel(result.phone)) {
                    pendingScan.setPhone(result.phone);
                } else {
                    notifyScanWarning();
                }
            }
        } else {
            // A repeat scan fills the phone only when the listed entry has none and the scanned
            // value passes the check, and then saves it to the server through updateEntity.
            if (TextUtils.isEmpty(entity.phone) && Validators.isPhoneOrTel(result.phone)) {
                entity.phone = result.phone;
                getView().notifyWaybillChanged();
                updateEntity(entity);
            }

            // Nothing on this path touches pendingScan or resetScanState, so decoding is re-armed
            // here directly after 1.5 s.
            decodeDelayed(1500L);
        }
    }

    /**
     * 扫描异常时震动提示
     */
    private void notifyScanWarning() {
        // Vibrates for 200 ms.
        Vibrator vibrator = (Vibrator) getView().getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * Each completion path of a lookup, add, query or save calls this. Clearing pendingScan lets
     * the next new batch barcode start a lookup, and decodeDelayed resumes scanning after 1.5 s.
     */
    private void resetScanState() {
        pendingScan.reset();
        decodeDelayed(1500L);
    }

    /**
     * Batch-mode removal, reached after the delete confirmation in onCustomAction. On success,
     * refreshScannedCount shows the batch list size, so the count drops with the list.
     */
    private void deleteEntity(ScanWaybillEntity model) {
        getView().showTipDialog("删除中...");
        getModel().cancelWaybill(model, new ApiCallback<Boolean>() {

            @Override
            protected void onFailure(int retCode, String retMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(retMsg);
            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("已删除");
                getView().notifyWaybillChanged();

                refreshScannedCount();
            }
        });
    }

    /**
     * Single-mode commit gate: a receiver phone that fails the check stops here with a toast. The
     * entity is handed to the ApiCallback constructor and read back with getData() in both
     * callbacks.
     */
    private void verifyPhoneAndEnter(final ScanWaybillEntity entity) {
        if (!Validators.isPhoneOrTel(entity.phone)) {
            getView().showToast("请完善收件人手机号");
            return;
        }
        getView().showTipDialog("校验数据...");

        getModel().checkSpecialUser(entity.phone, new ApiCallback<Boolean>(entity) {

            @Override
            protected void onFailure(int retCode, String retMsg) throws Exception {
                getView().dismissTipDialog();
                // The scan state is reset on every failure before any dialog, so decoding resumes
                // whatever the user answers.
                resetScanState();
                //-10003弹窗提示
                if (-10003 == retCode) {
                    // Code -10003 asks the user instead of failing. The action name 特殊客户 is
                    // handled in onCustomAction, which uploads the entity anyway, and in
                    // onActionClick, which drops the current waybill.
                    getView().showConfirmDialog("温馨提示", retMsg, "继续入库", R.color.auto_sky_blue,
                            "移除该件并继续", R.color.auto_black,
                            "特殊客户", getData(), false);
                } else {
                    getView().showWaitDialog(retMsg);
                }
            }

            @Override
            protected void onSuccess(Boolean bResult) throws Exception {
                uploadEntity((ScanWaybillEntity) getData());
            }
        });
    }

    /**
     * 获取取件码
     */
    private void fetchPickupCode() {
        // An empty shelf name is sent as null rather than as an empty string.
        getView().showTipDialog("获取取件码...");
        String queryCode = getView().getShelfName();
        if (TextUtils.isEmpty(queryCode)) {
            queryCode = null;
        }
        getModel().fetchTakeCode(queryCode, new ApiCallback<BaseResult<String>>() {

            @Override
            protected void onFailure(int retCode, String retMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(retMsg);
            }

            @Override
            protected void onSuccess(BaseResult<String> result) throws Exception {
                getView().dismissTipDialog();
                getView().setTakeCode(result.data);
            }
        });
    }

    /**
     * 加载本地已记忆上次选择的货架名称
     */
    private void loadShelfInfo() {
        // The key is "shelfInfo" plus the user name, the same key onTakeNumRuleAction writes, so
        // each user's last shelf is kept apart.
        StringBuilder shelfKey = new StringBuilder("shelfInfo");
        shelfKey.append(UserSession.getInstance().getUserInfo().userName);

        String content = PrefsUtils.getString(getView().getContext(), shelfKey.toString(), null);
        if (content != null) {
            // JSON that does not parse to an entity leaves the shelf and rule unset.
            TakeNumRuleEntity entity = JsonUtil.fromJson(content, TakeNumRuleEntity.class);
            if (entity != null) {
                //设置上次的配置
                getModel().setSelectedTakeNumRule(entity);
                getView().setShelfName(entity.describe);
            }
        }
    }

    /**
     * First batch step: the server returns a draft order for the barcode and shelf, which
     * onSuccess completes and passes to submitOrder.
     */
    private void loadScannedOrder(DecodeResult result) {
        getView().showTipDialog("加载数据...");
        getModel().queryScannedOrder(result.barcode, getView().getShelfName(), new ApiCallback<AddScannedSendOrder>() {
            @Override
            protected void onFailure(int retCode, String retMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(retMsg);

                resetScanState();
            }

            @Override
            protected void onSuccess(AddScannedSendOrder result) throws Exception {
                //若有输入手机号，则取本次输入的手机号
                if (!TextUtils.isEmpty(pendingScan.phone)) {
                    result.tel = pendingScan.phone;
                } else {
                    result.tel = null;
                }

                // The view's take code replaces the draft's only when non-empty; otherwise the
                // server's value stays.
                String takeNum = getView().getTakeCode();
                if (!TextUtils.isEmpty(takeNum)) {
                    result.takeCode = takeNum;
                }

                //若有快递公司则传入公司信息
                ExpressInfoBean company = getModel().getSelectedExpress();
                // A selected company whose id is not "-1" gives scanModel 2 with its id, name and
                // icon; otherwise scanModel is 1. Manual entry in enterScan uses 3.
                if (company != null && !"-1".equals(company.id)) {
                    result.scanModel = 2;
                    result.expressId = company.id;
                    result.expressName = company.name;
                    result.expressIcon = company.icon;
                } else {
                    result.scanModel = 1;
                }

                submitOrder(result);
            }
        });
    }

    /**
     * 入仓扫描
     * @param tmpEntity 运单数据
     */
    private void enterScan(ScanWaybillEntity tmpEntity) {
        // Save from the manual entry dialog. In batch mode the entity is converted and submitted
        // as scanModel 3, skipping the server lookup; in single mode it goes through the phone
        // check and upload.
        if (batchMode) {
            AddScannedSendOrder result = AddScannedSendOrder.convertData(tmpEntity);
            result.scanModel = 3;
            submitOrder(result);
        } else {
            verifyPhoneAndEnter(tmpEntity);
        }
    }

    /**
     * 执行完成单据录入操作
     */
    private void submitOrder(final AddScannedSendOrder result) {
        // Batch add. On success, the list is redrawn and the scan state reset, then a batch upload
        // is tried and the count refreshed. The take code is cleared and refetched so the next
        // parcel gets a new one.
        getView().showTipDialog("添加数据...");
        getModel().addScannedWaybill(result, new ApiCallback<ScanWaybillEntity>() {

            @Override
            protected void onFailure(int retCode, String retMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(retMsg);

                resetScanState();
            }

            @Override
            protected void onSuccess(ScanWaybillEntity result) throws Exception {
                getView().dismissTipDialog();
                getView().hideWaybillDialog();
                getView().showWaybills(getModel().getWaybills());
                resetScanState();

                uploadFullBatch();

                //更新已扫描数字
                refreshScannedCount();

                getView().setTakeCode("");
                fetchPickupCode();
            }
        });
    }

    /**
     * 待入仓满5件或超过时间间隔时上传
     */
    private void uploadFullBatch() {
        List<String> ids = getModel().getPendingOrderIds();
        // The upload is skipped only when the throttle refuses and fewer than five ids wait.
        // Example: with 3 ids and a refused permit it returns; with 5 ids it uploads regardless;
        // with a granted permit it uploads even with 0 ids. tryAcquire is evaluated on every call.
        if (!throttle.tryAcquire() && (CollectionUtils.isCollectionEmpty(ids) || ids.size() < 5)) {
            return;
        }
        // Success only redraws the list; failure shows the message and returns without any retry.
        getModel().enterWarehouse(ids, new ApiCallback<Boolean>() {

            @Override
            protected void onFailure(int retCode, String retMsg) throws Exception {
                getView().showWaitDialog(retMsg);
            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().notifyWaybillChanged();
            }
        });
    }

    /**
     * 打印标签
     */
    private void printLabel(SaveSendOrderInputAll result) {
        // Prints with the model, modelId and programData from the save result; the third argument
        // is passed as null.
        getView().showTipDialog("打印标签");
        getModel().printLabel(result.printDTO.model, result.printDTO.modelId, null,
                               result.printDTO.programData, new ApiCallback<Boolean>() {

                    @Override
                    protected void onFailure(int retCode, String retMsg) throws Exception {
                        getView().dismissTipDialog();
                        getView().showWaitDialog(retMsg);
                    }

                    @Override
                    protected void onSuccess(Boolean result) throws Exception {
                        getView().dismissTipDialog();
                        getView().showToast("打印成功");
                    }
                });
    }

    /**
     * 加载待入仓的运单列表
     */
    private void loadPendingWaybills() {
        // Start-up load of the pending list, followed by the count that batch mode shows as the
        // list size.
        getView().showTipDialog("上传数据...");
        getModel().loadWaybills(new ApiCallback<Boolean>() {

            @Override
            protected void onFailure(int retCode, String retMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(retMsg);
            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().dismissTipDialog();
                getView().showWaybills(getModel().getWaybills());
                refreshScannedCount();
            }
        });
    }

    /**
     * 加载快递公司数据后显示列表
     */
    private void loadData() {
        getView().showTipDialog("加载数据...");
        // Companies are loaded once, then shown through showExpressList; onExpressToggle skips
        // this when the list already exists.
        getModel().loadExpressCompanies(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int retCode, String retMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(retMsg);
            }

            @Override
            protected void onSuccess(Boolean bResult) throws Exception {
                getView().dismissTipDialog();
                showExpressList();
            }
        });
    }

    /**
     * 选择货架号
     */
    private void selectShelf() {
        // Take-number rules are cached in the model; only a null list triggers a load before the
        // dialog opens.
        if (getModel().getTakeNumRules() != null) {
            getView().showTakeNumDialog(getModel().getTakeNumRules());
        } else {
            getView().showTipDialog("加载数据...");
            getModel().loadTakeNumRules(new ApiCallback<Boolean>() {

                @Override
                protected void onFailure(int retCode, String retMsg) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(retMsg);
                }

                @Override
                protected void onSuccess(Boolean bResult) throws Exception {
                    getView().dismissTipDialog();
                    getView().showTakeNumDialog(getModel().getTakeNumRules());
                }
            });
        }
    }

    /**
     * Single-mode save. On success, the current waybill and receiver panel are cleared so the next
     * scan starts a new query, and scannedCount goes up by one.
     */
    private void uploadEntity(final ScanWaybillEntity model) {
        getView().showTipDialog("上传数据...");
        getModel().saveSendOrder(model, new ApiCallback<BaseResult<SaveSendOrderInputAll>>() {

            @Override
            protected void onFailure(int retCode, String retMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(retMsg);

                resetScanState();
            }

            @Override
            protected void onSuccess(BaseResult<SaveSendOrderInputAll> result) throws Exception {
                getView().dismissTipDialog();
                getView().hideWaybillDialog();
                resetScanState();

                getModel().setCurrentWaybill(null);
                getView().setReceiverInfoVisible(false);

                scannedCount++;
                refreshScannedCount();
                getView().showToast("入仓成功");
                FeedbackPlayer.getInstance().play("入库成功");

                //触发打印标签事件
                SaveSendOrderInputAll realData = result.data;
                // A label is printed only when automaticPrinting is 1 and printDTO is present.
                if (realData.automaticPrinting == 1 && realData.printDTO != null) {
                    printLabel(realData);
                }

                // As in submitOrder, the used take code is cleared and a fresh one fetched.
                getView().setTakeCode("");
                fetchPickupCode();
            }
        });
    }

    /**
     * 提交预入仓数据
     */
    private void submitPreEntry() {
        // On success the screen is closed first, and then the list screen is opened.
        getView().showTipDialog("上传数据...");
        getModel().savePreInputAll(new ApiCallback<BaseResult<Object>>() {

            @Override
            protected void onFailure(int retCode, String retMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(retMsg);
            }

            @Override
            protected void onSuccess(BaseResult<Object> result) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("操作成功");

                //提交结束回到上一个页面并同时打开列表页面
                getView().onFinish();
                openWarehousingList();
            }
        });
    }

    /**
     * 根据运单查询
     */
    private void queryOrder(final AddScannedSendOrder tmpEntity) {
        getView().showTipDialog("查询数据...");

        // First scan of a waybill in single mode. On success it becomes the current waybill and is
        // shown; a missing phone vibrates to prompt entry.
        getModel().queryWaybill(tmpEntity, new ApiCallback<ScanWaybillEntity>() {

            @Override
            protected void onFailure(int retCode, String retMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(retMsg);
                resetScanState();
            }

            @Override
            protected void onSuccess(ScanWaybillEntity entity) throws Exception {
                getView().dismissTipDialog();
                // The reset runs on success too, because the next scan, of this or another
                // waybill, decides what happens next.
                resetScanState();
                if (TextUtils.isEmpty(entity.phone)) {
                    //提示
                    notifyScanWarning();
                }
                getModel().setCurrentWaybill(entity);
                getView().showReceiverInfo(entity);
            }
        });
    }

    /**
     * 显示快递公司列表
     */
    private void showExpressList() {
        // While the edit dialog is open, getExpressCompanyList fills the dialog's choice;
        // otherwise getExpressList is shown for the screen-wide selection.
        if ( getView().isWaybillDialogShowing()) {
            getView().showExpressDialog(getModel().getExpressCompanyList());
        } else {
            getView().showExpressDialog(getModel().getExpressList());
        }
    }

    /**
     * 单件扫描时查询或入仓
     */
    private void handleNewScan(final DecodeResult result) {
        // There are three cases. With no current waybill, it is queried. With the same barcode, a
        // missing phone is filled in. With a different barcode, the current one is committed
        // first, and the new barcode is not queried here; a later scan after the save starts its
        // query.
        ScanWaybillEntity tmpEntity = getModel().getCurrentWaybill();
        //----------查询或入仓操作---------
        if (tmpEntity == null) {
            //未扫描过直接为查询流程
            getView().showMessage("扫描成功");
            //需要判定是否选择了快递公司
            AddScannedSendOrder orderEntity = new AddScannedSendOrder();
            orderEntity.mailno = result.barcode;
            orderEntity.tel = result.phone;
            ExpressInfoBean company = getModel().getSelectedExpress();
            if (company != null && !"-1".equals(company.id)) {
                orderEntity.expressId = company.id;
                orderEntity.expressName = company.name;
            }
            queryOrder(orderEntity);
        } else if (tmpEntity.waybill.equals(result.barcode)) {
            //无联系方式时补充扫描到的手机号
            if (TextUtils.isEmpty(tmpEntity.phone) && Validators.isPhoneOrTel(result.phone)) {
                tmpEntity.phone = result.phone;
                getView().showReceiverInfo(tmpEntity);
            }
            // Nothing here resets pendingScan, so decoding is re-armed directly.
            decodeDelayed(1500L);
        } else {
            //先将当前运单入仓
            verifyPhoneAndEnter(tmpEntity);
        }
    }

    private void openWarehousingList() {
        Intent intent = new Intent(getView().getContext(), EnterWarehousingListActivity.class);
        getView().openIntent(intent);
    }

    /**
     * 更新已扫数量
     */
    private void refreshScannedCount() {
        // The count source depends on the mode. Example: batch mode with 4 listed waybills shows
        // "已扫描：4 件" whatever scannedCount holds.
        int count = batchMode ? getModel().getWaybills().size() : scannedCount;
        getView().setWaybillCount(String.format("已扫描：%s 件", count));
    }

    private void updateEntity(ScanWaybillEntity model) {
        getView().showTipDialog("更新数据...");
        getModel().updateWaybill(model, new ApiCallback<BaseResult<Object>>() {

            @Override
            protected void onFailure(int retCode, String retMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(retMsg);
            }

            @Override
            protected void onSuccess(BaseResult<Object> result) throws Exception {
                getView().dismissTipDialog();
                getView().notifyWaybillChanged();
            }
        });
    }

    /**
     * "修改" and "手动录入" open the same dialog with different save actions. "录入修改" adopts the edited
     * model as the current waybill, while "手动录入保存" goes through enterScan. "删除" only asks; its
     * confirmation returns to onCustomAction.
     */
    @Override
    void onWaybillAction(String action, ScanWaybillEntity model) {
        switch (action) {
            case "修改":
                getView().showWaybillDialog("修改快递数据", "录入修改", getModel().getCurrentWaybill());
                break;
            case "删除":
                getView().showAlertDialog("确认删除", "确认删除当前运单吗？",
                        "确定", action, model);
                break;
            case "确认":
                if (getModel().getCurrentWaybill() != null) {
                    verifyPhoneAndEnter(getModel().getCurrentWaybill());
                }
                break;
            case "录入修改":
                getModel().setCurrentWaybill(model);
                getView().showReceiverInfo(model);
                getView().hideWaybillDialog();
                break;
            case "手动录入":
                getView().showWaybillDialog("手动补录单号", "手动录入保存", getModel().getCurrentWaybill());
                break;
            case "取件码设置":
                Intent menu = new Intent(getView().getContext(), TakeNumberSettingActivity.class);
                menu.putExtra("intoType", 0);
                // Request codes 102, 103 and 110 started here are handled in handleActivityResult.
                getView().launchForResult(103, menu);
                break;
            case "选择货架号":
                selectShelf();
                break;
            case "手动录入保存":
                enterScan(model);
                break;
            case "确认预入仓":
                // With unfinished waybills the pre-entry is submitted first; otherwise the list
                // screen opens at once.
                if (getModel().hasUnfinishedWaybill()) {
                    submitPreEntry();
                } else {
                    openWarehousingList();
                }
                break;
            case "选择快递公司":
                onExpressToggle();
                break;
        }
    }

    @Override
    void onExpressSelected(ExpressInfoBean model) {
        // While the edit dialog is open, the choice goes only to the dialog and leaves the
        // screen-wide company unchanged.
        if (getView().isWaybillDialogShowing()) {
            getView().applyExpress(model);
        } else {
            getView().setExpressIcon(model.getIconUrl());

            getModel().setSelectedExpress(model);
        }
    }

    @Override
    void onTakeNumRuleAction(String action, TakeNumRuleEntity model) {
        if ("确认货架".equals(action)) {
            if (getView().isWaybillDialogShowing()) {
                getView().applyTakeNumRule(model);
            } else {
                //与当前货架不一致时才更新，并缓存供下次使用
                String shelfName = getView().getShelfName();
                // The shelf name, rule and stored JSON are updated only when the shelf differs,
                // using the key loadShelfInfo reads.
                if (TextUtils.isEmpty(shelfName)
                        || !shelfName.equals(model.getText())) {
                    getView().setShelfName(model.describe);

                    getModel().setSelectedTakeNumRule(model);

                    StringBuilder shelfKey = new StringBuilder("shelfInfo");
                    shelfKey.append(UserSession.getInstance().getUserInfo().userName);
                    PrefsUtils.putString(getView().getContext(),
                                         shelfKey.toString(),
                                         JsonUtil.toJson(model));
                }
            }
        } else if ("扫描货架".equals(action)) {
            Intent intent = new Intent(getView().getContext(), ScanBarcodeActivity.class);
            intent.putExtra("intoData", "扫描货架");
            intent.putExtra("intoData2", "请扫描货架号条码");
            // The scanned shelf barcode returns under request 110 and is matched with
            // findTakeNumRule.
            getView().launchForResult(110, intent);
        } else if ("编辑货架".equals(action)) {
            Intent menu = new Intent(getView().getContext(), TakeNumberSettingActivity.class);
            menu.putExtra("intoType", 1);
            getView().launchForResult(102, menu);
        }
    }

    @Override
    void onBackPressed() {
        // Leaving with unfinished waybills needs confirmation; the "退出" action then finishes the
        // screen through onCustomAction.
        if (getModel().hasUnfinishedWaybill()) {
            getView().showAlertDialog("温馨提示", "您当前已扫快件未保存至待入库列表\n是否确认退出？",
                    "确认", "退出", null);
        } else {
            getView().onFinish();
        }
    }

    @Override
    void handleIntent(Intent intent) {
        // Start-up order: restore the saved shelf, and switch to batch mode, which asks instead if
        // unfinished waybills exist. Then turn on scan mode, load the pending list, claim a
        // throttle permit before any scan, and fetch a take code.
        loadShelfInfo();
        //默认批量扫描模式
        onBatchModeChanged(true);
        onScanModeToggle(true);

        loadPendingWaybills();
        throttle.tryAcquire();

        fetchPickupCode();
    }

    @Override
    void onBatchModeChanged(boolean selected) {
        // With unfinished waybills the switch waits for confirmation, and selected comes back as
        // the tag of "切换模式" in onCustomAction.
        if (getModel().hasUnfinishedWaybill()) {
            getView().showAlertDialog("温馨提示", "您当前已扫快件未保存至待入库列表\n是否确认切换？",
                    "确认", "切换模式", selected);
        } else {
            batchMode = selected;
            getView().setWaybillListVisible(selected);
        }
    }

    @Override
    void onScanModeToggle(boolean selected) {
        // Enables or disables phone recognition in the base presenter and mirrors the choice on
        // the view.
        setPhoneRecognitionEnabled(selected);
        getView().setScanMode(selected);
    }

    @Override
    void onExpressToggle() {
        // The company list is loaded only while getExpressList is null.
        if (getModel().getExpressList() != null) {
            showExpressList();
        } else {
            loadData();
        }
    }

    @Override
    protected ScanningWarehousingModel createModel() {
        return new ScanningWarehousingModel();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. 101 sets the company list, 102 the edited shelf
        // rules, and 103 refetches the take code after settings. 110 applies a scanned shelf as if
        // chosen in the dialog, or toasts when no rule matches.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101 && data.hasExtra("intoData")) {
                @SuppressWarnings("unchecked")
                List<ExpressInfoBean> list = (List<ExpressInfoBean>)data.getSerializableExtra("intoData");

                getModel().setExpressList(list);
            } else if (requestCode == 102
                    && data.hasExtra("intoData")) {
                @SuppressWarnings("unchecked")
                List<TakeNumRuleEntity> list = (List<TakeNumRuleEntity>)(data
                        .getSerializableExtra("intoData"));

                getModel().setTakeNumRules(list);
            } else if (requestCode == 103) {
                fetchPickupCode();
            } else if (requestCode == 110 && data.hasExtra("intoData")) {
                String barcode = data.getStringExtra("intoData");
                TakeNumRuleEntity entity = getModel().findTakeNumRule(barcode);
                if (entity != null) {
                    onTakeNumRuleAction("确认货架", entity);
                } else {
                    getView().showToast("未查找到货架号数据，请先编辑添加");
                }
            }
        }
    }

    @Override
    public void onActionClick(String action, Object tag) {
        super.onActionClick(action, tag);
        // This path discards the current waybill flagged by the -10003 dialog instead of saving
        // it.
        switch (action) {
            case "特殊客户":
                getView().hideWaybillDialog();
                resetScanState();
                getModel().setCurrentWaybill(null);
                getView().setReceiverInfoVisible(false);
                break;
        }
    }

    @Override
    public void onCustomAction(String action, Object tag) {
        super.onCustomAction(action, tag);
        // In batch mode "删除" cancels the waybill on the server, while single mode only clears the
        // shown one locally. "特殊客户" saves the flagged waybill despite the warning.
        switch (action) {
            case "删除":
                if (batchMode) {
                    deleteEntity((ScanWaybillEntity)tag);
                } else {
                    if (getModel().getCurrentWaybill() != null) {
                        getView().showToast("已删除");
                        getModel().setCurrentWaybill(null);
                        getView().setReceiverInfoVisible(false);
                    }
                }
                break;
            case "切换模式":
                // The tag is the boolean passed by onBatchModeChanged when it asked for
                // confirmation.
                batchMode = (boolean)tag;
                getView().setWaybillListVisible(batchMode);
                break;
            case "特殊客户":
                uploadEntity((ScanWaybillEntity)tag);
                break;
            case "退出":
                getView().onFinish();
                break;
        }
    }
}
