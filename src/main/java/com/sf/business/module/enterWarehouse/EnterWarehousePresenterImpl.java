/*
 * Drives a warehouse-entry screen: it collects a waybill number, phone, courier company, shelf
 * name and take code from scans and inputs, looks up order details on the server, and submits the
 * entry. A valid scanned or typed waybill goes to queryOrder, whose success fills the form and
 * starts a one-second timer; updateConfirmButton counts that timer down against the model's
 * auto-store interval and then calls onConfirmClick itself. Focusing an input cancels the
 * countdown. The shelf name is kept in preferences under a key built from the logged-in user's
 * name and is prefixed to the take code on submit. The scanResult field carries the current
 * waybill and phone across callbacks until resetForm clears it.
 */
package com.sf.business.module.enterWarehouse;

import app.user.session.UserSession;
import app.scan.DecodeResult;
import app.util.ExpressLogos;
import app.util.JsonUtil;
import app.util.Timers;
import app.util.Validators;
import app.frame.error.ApiCallback;
import app.common.CollectionUtils;
import app.common.LogUtils;
import app.common.PrefsUtils;
import app.common.RxUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import com.sf.api.bean.GetLabelPrint;
import com.sf.api.bean.GetTakeCode;
import com.sf.api.bean.SaveOrderInfo;
import com.sf.api.bean.userSystem.LoginBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.api.bean.userSystem.UserInfo;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.module.setting.takeNumSetting.TakeNumberSettingActivity;
import com.sf.mylibrary.R;

import java.util.List;

/**
 * 条码信息处理
 */
public class EnterWarehousePresenterImpl extends EnterWarehousePresenter {
    /**
     * Set to 0 by startCheckTimer and cancelCheck, and incremented once per countdown tick only
     * while seconds are still being shown.
     */
    private int confirmCount = 0;       // 自动入仓倒计时已计数的次数
    private boolean firstLoad = true;   // 第一次进入页面需要延迟刷新取件码
    private LoginBean loginBean;        // 已登录用户信息
    /**
     * A non-empty barcode here stops further scanned waybills from being queried until resetForm
     * clears it, and onWaybillEntered compares typed numbers against it.
     */
    private DecodeResult scanResult = new DecodeResult();
    private Disposable initDisposable, checkDisposable;  // 取取件码、扫码完成后自动入仓倒计时

    /**
     * 开始自动入仓倒计时
     */
    public void startCheckTimer() {
        // A running countdown is left alone, so repeated successful queries do not stack timers or
        // restart the count.
        if (RxUtils.isActive(checkDisposable)) {
            return;
        }
        confirmCount = 0;
        // Each 1000 ms tick calls updateConfirmButton(true), which either shows the remaining
        // seconds or submits once the count reaches the model's interval.
        checkDisposable = Timers.intervalTimer(1000L, aLong -> updateConfirmButton(true));
    }

    @Override
    void onCompanyClick() {
        // An empty company list is fetched from the server, whose success shows the picker;
        // otherwise the list in the model is shown with the current selection.
        if (CollectionUtils.isCollectionEmpty(getModel().getCompanyList())) {
            loadCompanyList();
        } else {
            getView().showCompanyPicker(getModel().getCompanyList(), getModel().getSelectedCompany());
        }
    }

    @Override
    void onClearShelfClick() {
        getView().setShelfName("");
        // The same key formula is used in four places and must stay identical, or initData will
        // not find the saved shelf; with no logged-in user the plain key is shared.
        String key = loginBean != null ? "shelfInfo" + loginBean.userName : "shelfInfo";
        PrefsUtils.putString(getView().getContext(), key, "");
    }

    @Override
    void onConfirmClick() {
        String mailNo = getView().getWaybillNo();
        String phone = getView().getPhoneNumber();
        String takeNum = getView().getTakeCode();
        // The checks run in order and the first failure shows its toast; nothing is submitted
        // until all four pass.
        if (TextUtils.isEmpty(mailNo)) {
            getView().showToast("请扫描或输入运单号");
        } else if (!Validators.isPhoneOrTel(phone)) {
            getView().showToast("请扫描或填写正确的手机或电话号码");
        } else if (getModel().getSelectedCompany() == null) {
            getView().showToast("物流公司不能为空，请选择");
        } else if (TextUtils.isEmpty(takeNum)) {
            getView().showToast("请输入客户取件码");
        } else {
            SaveOrderInfo orderData = new SaveOrderInfo();
            orderData.mailno = mailNo;
            orderData.phone = phone;
            orderData.expressId = getModel().getSelectedCompany().expressId;
            orderData.expressName = getModel().getSelectedCompany().logisticsCompanyName;

            String shelfInfo = getView().getShelfName();
            if (!TextUtils.isEmpty(shelfInfo)) {
                // Example: shelf "A1" and take code "023" give takeCode "A1-023", while shelfName
                // is still sent as "A1"; an empty shelf leaves the take code unchanged.
                takeNum = shelfInfo + "-" + takeNum;
            }
            orderData.shelfName = shelfInfo;
            orderData.takeCode = takeNum;
            // Passing true lets the server run its special-customer check, which can come back as
            // error -10003 and open the confirm dialog in submitOrder.
            submitOrder(orderData, true);
        }
    }

    @Override
    void onTakeNumRuleSelected(boolean saveRule, TakeNumRuleEntity ruleInfo) {
        String shelfInfo = getView().getShelfName();
        // 未修改货架
        if (!TextUtils.isEmpty(shelfInfo) && shelfInfo.equals(ruleInfo.getText())) {
            // When the current shelf already matches the rule's text, only focus moves; no
            // preference write, take code reload or save happens.
            getView().focusWaybillInput();
        } else {
            getView().setShelfName(ruleInfo.describe);
            String key = loginBean != null ? "shelfInfo" + loginBean.userName : "shelfInfo";
            PrefsUtils.putString(getView().getContext(), key, ruleInfo.describe);
            // fetchTakeCode is sent the shelf name, so a new take code is loaded for the newly set
            // shelf.
            loadTakeCode();
            // Only a caller passing true saves the rule to the server; the picker dialog and a
            // scanned shelf barcode both pass false.
            if (saveRule) {
                saveTakeNumRule(ruleInfo);
            }
        }
    }

    @Override
    void onInputFocusChanged(boolean hasFocus) {
        // Only gaining focus matters: the countdown stops so an edit in progress is not submitted
        // by the timer, and the button label is refreshed with autoConfirm false.
        if (hasFocus) {
            cancelCheck();
            updateConfirmButton(false);
        }
    }

    @Override
    void initData(Intent intent) {
        // User info passed as JSON in the "intoData" extra replaces the session user when present;
        // loginBean is then read back from the session.
        UserInfo userInfo = JsonUtil.getExtra(intent, "intoData", UserInfo.class);
        if (userInfo != null) {
            UserSession.getInstance().setUserInfo(userInfo);
        }
        loginBean = app.frame.UserSession.getUserInfo();
        String key = loginBean != null ? "shelfInfo" + loginBean.userName : "shelfInfo";
        // Restores the shelf saved for this user; a null or empty value leaves the view's shelf
        // untouched.
        String shelfInfo = PrefsUtils.getString(getView().getContext(), key, null);
        if (!TextUtils.isEmpty(shelfInfo)) {
            getView().setShelfName(shelfInfo);
        }
    }

    @Override
    void onWaybillEntered(String waybillNum) {
        // An invalid number only toasts; a valid number equal to the stored barcode is ignored so
        // the same waybill is not queried twice.
        if (!Validators.isWaybillNumber(waybillNum)) {
            getView().showToast("请输入正确的运单号");
        } else if (!waybillNum.equals(scanResult.barcode)) {
            scanResult.barcode = waybillNum;
            queryOrder(scanResult);
        }
    }

    @Override
    void onResetClick() {
        // "重置运单" is the action tag that onCustomAction handles by calling resetForm(false).
        getView().showDialog("提示", "确定重置运单数据？", "确定", R.color.auto_sky_blue, "取消", R.color.auto_black,
                "重置运单", null);
    }

    @Override
    void onScanResult(DecodeResult result) {
        String code = result.barcode;
        String phone = result.phone;
        LogUtils.error("onScanned--->" + code + " , " + phone);

        // In shelf-scan mode an alphanumeric code becomes a shelf rule applied with saveRule
        // false, so it is not saved to the server.
        if (getView().isBarcodeChecked()) {
            if (Validators.isAlphaNumCode(code)) {
                getView().hideKeyboard();
                TakeNumRuleEntity ruleInfo = new TakeNumRuleEntity(code);
                onTakeNumRuleSelected(false, ruleInfo);
            } else {
                getView().showToast("请扫描正确的货架号条码");
                getView().focusWaybillInput();
            }
        } else {
            // A valid phone is kept even if the code that came with it is not a valid waybill.
            if (Validators.isPhoneOrTel(phone)) {
                scanResult.setPhone(phone);
            }
            if (Validators.isWaybillNumber(code)) {
                // Only the first waybill of a form is queried; later scans do not replace it until
                // resetForm clears scanResult.
                if (TextUtils.isEmpty(scanResult.barcode)) {
                    getView().hideKeyboard();
                    scanResult.barcode = code;
                    queryOrder(scanResult);
                }
                // For a confirmed scan, a repeated phone is written into the view, otherwise focus
                // returns to the waybill input.
                if (result.confirmed) {
                    if (scanResult.isPhoneRepeated()) {
                        getView().setPhoneNumber(phone);
                    } else {
                        getView().focusWaybillInput();
                    }
                }
            } else {
                getView().focusWaybillInput();
                getView().showToast("请扫描正确的运单号");
            }
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Request code 101 is the one used to open TakeNumberSettingActivity; when the model
        // reports from the returned rules and the current shelf that the shelf must go, it is
        // cleared in the view and in preferences.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null
                && data.hasExtra("intoData")) {
            List<TakeNumRuleEntity> entities = (List<TakeNumRuleEntity>) data
                    .getSerializableExtra("intoData");
            if (getModel().updateTakeNumRules(entities, getView().getShelfName())) {
                getView().setShelfName("");
                String key = loginBean != null ? "shelfInfo" + loginBean.userName : "shelfInfo";
                PrefsUtils.putString(getView().getContext(), key, "");
            }
        }
    }

    @Override
    void onCompanySelected(QueryExpressCompanyList info, int position) {
        getModel().setSelectedCompany(info);
        // queryOrder also calls this with position -1 to refresh the logo of the already selected
        // company; position is not read here.
        String logoUrl = ExpressLogos.resolveImageUrl(info.logisticsCompanyImg);
        getView().setCompanyLogo(logoUrl, info.logisticsCompanyName);
    }

    @Override
    void onInputSourceClick(int sourceType) {
        // The countdown is stopped before opening rule settings or the rule picker.
        cancelCheck();
        // 进入取件码规则设置
        if (sourceType == 1) {
            Intent intent = new Intent(getView().getContext(), TakeNumberSettingActivity.class);
            getView().launchForResult(101, intent);
        } else {
            // Any source type other than 1 shows the rule picker, loading the rules first when
            // needed.
            prepareData();
        }
    }

    @Override
    public void onActionClick(String action, Object values) {
        super.onActionClick(action, values);
        // The "特殊客户" tag arriving here drops the pending order by resetting the form with the take
        // code kept, whereas onCustomAction resubmits it.
        if ("特殊客户".equals(action)) {
            resetForm(false);
        }
    }

    @Override
    public void onCustomAction(String action, Object values) {
        super.onCustomAction(action, values);
        if ("重置运单".equals(action)) {
            resetForm(false);
        } else if ("特殊客户".equals(action)) {
            // values is the order handed to showChoiceDialog in the -10003 branch of submitOrder,
            // resubmitted with checkSpecialUser false so the special-customer check is skipped.
            SaveOrderInfo orderInfo = (SaveOrderInfo) values;
            submitOrder(orderInfo, false);
        }
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        // 首次进入延迟加载取件码，之后运单号为空时重新加载
        if (firstLoad && !RxUtils.isActive(initDisposable)) {
            // The timer's callback clears firstLoad and loads the take code; the isActive check
            // keeps repeated resumes from starting a second timer before the first one fires.
            initDisposable = Timers.periodicTimerFromZero(1L, 600L, aLong -> {
                firstLoad = false;
                loadTakeCode();
            });
        } else if (!firstLoad && TextUtils.isEmpty(getView().getWaybillNo())) {
            // Later resumes reload the take code only when no waybill is entered, so a half-filled
            // form keeps its code.
            loadTakeCode();
        }
    }

    @Override
    public void stopTasks() {
        super.stopTasks();
        // Both timers are disposed so no tick reaches the view after tasks stop.
        cancelCheck();
        RxUtils.dispose(initDisposable);
        RxUtils.dispose(checkDisposable);
    }

    @Override
    protected EnterWarehouseModel createModel() {
        return new EnterWarehouseModel();
    }

    /**
     * 获取物流公司
     */
    void loadCompanyList() {
        // The tip dialog is dismissed in both callbacks before any result is shown.
        getView().showTipDialog("获取数据...");

        getModel().fetchCompanyList(new ApiCallback<List<QueryExpressCompanyList>>() {
            @Override
            protected void onFailure(int errorCode, String errorMessage) throws Exception {
                getView().dismissTipDialog();
                getView().showToast(errorMessage);
            }

            @Override
            protected void onSuccess(List<QueryExpressCompanyList> resList) throws Exception {
                getView().dismissTipDialog();
                getView().showCompanyPicker(resList, getModel().getSelectedCompany());
            }
        });
    }

    /**
     * 通过运单号查询手机号及取件码
     */
    private void queryOrder(DecodeResult scanInfo) {
        getView().showTipDialog("获取数据...");

        // The field is reused as the request object, and its barcode is the number queried.
        getModel().queryWaybill(scanInfo.barcode, new ApiCallback<ScanSignUiData>(scanInfo) {
            @Override
            protected void onFailure(int errorCode, String errorMessage) throws Exception {
                getView().dismissTipDialog();
                getView().hideKeyboard();
                // Failure clears scanResult and the form, with the take code kept, so the same
                // waybill can be scanned again.
                resetForm(false);
                if (errorCode == -10008) {
                    getView().showWaitDialog(errorMessage);
                } else {
                    getView().showToast(errorMessage);
                }
            }

            @Override
            protected void onSuccess(ScanSignUiData scanResult) throws Exception {
                getView().dismissTipDialog();
                getView().setWaybillNo(EnterWarehousePresenterImpl.this.scanResult.barcode);
                if (!TextUtils.isEmpty(scanResult.address)) {
                    getView().setExpressInfo(true, scanResult.address);
                } else {
                    getView().setExpressInfo(false, "");
                }
                // 未填写取件码时使用查询到的取件码
                if (TextUtils.isEmpty(getView().getTakeCode()) && !TextUtils.isEmpty(scanResult.takeCode)) {
                    getView().setTakeCode(scanResult.takeCode);
                }
                if (getModel().getSelectedCompany() != null) {
                    // Re-applies the selected company to refresh its logo.
                    onCompanySelected(getModel().getSelectedCompany(), -1);
                }
                // 优先显示查询到的手机号，否则显示扫描到的手机号
                if (!TextUtils.isEmpty(scanResult.tel)) {
                    EnterWarehousePresenterImpl.this.scanResult.phone = scanResult.tel;
                    getView().setPhoneNumber(scanResult.tel);
                    getView().hideKeyboard();
                } else if (EnterWarehousePresenterImpl.this.scanResult.isPhoneRepeated()) {
                    getView().setPhoneNumber(EnterWarehousePresenterImpl.this.scanResult.phone);
                    getView().hideKeyboard();
                }
                // Every successful query starts the auto-submit countdown.
                startCheckTimer();
            }
        });
    }

    /**
     * 选中当前货架并显示取件码规则
     */
    private void applyCache() {
        // Marks the rule matching the current shelf before the list is shown; prepareData makes
        // sure the rules are loaded first.
        getModel().selectTakeNumRule(getView().getShelfName());
        getView().showTakeNumRules(getModel().getTakeNumRules());
    }

    /**
     * 取消自动入仓
     */
    private void cancelCheck() {
        RxUtils.dispose(checkDisposable);
        confirmCount = 0;
    }

    /**
     * 提交入仓数据
     */
    private void submitOrder(SaveOrderInfo newInfo, boolean checkSpecialUser) {
        getView().showTipDialog("提交数据...");

        // newInfo is handed to the callback so getData() returns the same order in the -10003
        // branch.
        getModel().saveOrder(newInfo, checkSpecialUser, new ApiCallback<SaveOrderInfo.Result>(newInfo) {
            @Override
            protected void onFailure(int errorCode, String errorMessage) throws Exception {
                getView().dismissTipDialog();
                if (errorCode == -10003) {
                    SaveOrderInfo orderInfo = (SaveOrderInfo) getData();
                    // The order travels as the dialog's values with tag "特殊客户", which
                    // onActionClick and onCustomAction handle.
                    getView().showConfirmDialog("温馨提示", errorMessage, "继续入库", R.color.auto_sky_blue,
                            "移除该件并继续", R.color.auto_black, "特殊客户", orderInfo, false);
                } else {
                    getView().showToast(errorMessage);
                }
            }

            @Override
            protected void onSuccess(SaveOrderInfo.Result result) throws Exception {
                getView().dismissTipDialog();
                if (!TextUtils.isEmpty(result.remark)) {
                    getView().showWaitDialog(result.remark);
                } else {
                    getView().showToast("入库成功");
                }
                // After success the take code is cleared too, and the next take code is loaded for
                // the following parcel.
                resetForm(true);
                // The take code is cleared by resetForm(true) and a new one is loaded for the next
                // parcel.
                loadTakeCode();
                getView().showMessage("入库成功");

                // 是否需要打印标签
                GetLabelPrint labelPrint = result.printDTO;
                // Prints only when the server asks for automatic printing and sends print data.
                // printType is always passed empty here.
                if (result.automaticPrinting == 1 && labelPrint != null) {
                    printLabel(labelPrint.model, labelPrint.modelId, "", labelPrint.programData);
                }
            }
        });
    }

    /**
     * 保存货架信息
     */
    private void saveTakeNumRule(TakeNumRuleEntity model) {
        // Only success is logged; failures are ignored and the shelf stays applied locally.
        getModel().addTakeNumRule(model, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean result) throws Exception {
                LogUtils.error("保存成功");
            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) throws Exception {
            }
        });
    }

    /**
     * 更新入仓按钮状态
     */
    private void updateConfirmButton(boolean autoConfirm) {
        String waybill = getView().getWaybillNo();
        String phone = getView().getPhoneNumber();
        // With the form incomplete there is no countdown and no auto submit: the button is enabled
        // if a waybill exists but the phone is invalid, and disabled if the waybill is empty.
        if (TextUtils.isEmpty(waybill) || !Validators.isPhoneOrTel(phone)) {
            if (!TextUtils.isEmpty(waybill)) {
                getView().setSubmitState(true, "确认入仓");
            } else {
                getView().setSubmitState(false, "确认入仓");
            }
        } else {
            // Example with interval 3: ticks show "确认入仓 3", "2", "1" as confirmCount goes 0, 1, 2
            // to 3, and the fourth tick finds 3 equal to 3 and submits.
            int intervalTime = getModel().getAutoStoreType();
            // 倒计时未结束
            if (intervalTime != 0 && intervalTime != confirmCount) {
                // 自动确认且时间大于0时，显示剩余秒数
                if (autoConfirm && intervalTime > 0 && intervalTime > confirmCount) {
                    int showValue = intervalTime - confirmCount;
                    getView().setSubmitState(true, "确认入仓 " + showValue);
                    confirmCount++;
                } else {
                    getView().setSubmitState(true, "确认入仓");
                }
            } else {
                // When the interval is 0 this branch runs on any call with a complete form,
                // including the autoConfirm false call from onInputFocusChanged; the timer is
                // disposed first so it stops ticking.
                cancelCheck();
                // 倒计时结束，自动提交
                onConfirmClick();
                getView().setSubmitState(true, "确认入仓");
            }
        }
    }

    /**
     * 重置页面状态
     */
    private void resetForm(boolean clearTakeCode) {
        // Clearing scanResult is what lets the next scanned waybill be queried.
        scanResult.reset();
        getView().resetForm(clearTakeCode);
        getView().setSubmitState(false, "确认入仓");
        getView().focusWaybillInput();
    }

    /**
     * 获取取件码
     */
    private void loadTakeCode() {
        getView().showTipDialog("初始化...");

        // The current shelf name is sent with the request; an empty takeCode in the reply clears
        // the field.
        getModel().fetchTakeCode(getView().getShelfName(), new ApiCallback<GetTakeCode>() {
            @Override
            protected void onFailure(int errorCode, String errorMessage) throws Exception {
                getView().dismissTipDialog();
                getView().showToast(errorMessage);
                getView().focusWaybillInput();
            }

            @Override
            protected void onSuccess(GetTakeCode result) throws Exception {
                getView().dismissTipDialog();
                getView().focusWaybillInput();
                String takeNum = "";
                if (!TextUtils.isEmpty(result.takeCode)) {
                    takeNum = result.takeCode;
                }
                getView().setTakeCode(takeNum);
            }
        });
    }

    /**
     * 打印标签
     */
    private void printLabel(String model, String modelId, String printType, String programData) {
        getView().showTipDialog("打印标签...");

        // printType comes in empty from submitOrder; a print failure is shown in a wait dialog
        // rather than a toast.
        getModel().printLabel(model, modelId, printType, programData, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("打印成功");
            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(errorMessage);
            }
        });
    }

    /**
     * 取件码规则未加载时先加载，再应用货架
     */
    private void prepareData() {
        // Null means the rules were never fetched, and an empty list counts as loaded; if the
        // fetch fails, the error is shown and the picker is not.
        if (getModel().getTakeNumRules() != null) {
            applyCache();
        } else {
            getView().showTipDialog("加载数据...");
            getModel().fetchTakeNumRules(new ApiCallback<Boolean>() {
                @Override
                protected void onSuccess(Boolean result) throws Exception {
                    getView().dismissTipDialog();
                    applyCache();
                }

                @Override
                protected void onFailure(int errorCode, String errorMessage) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(errorMessage);
                }
            });
        }
    }
}
