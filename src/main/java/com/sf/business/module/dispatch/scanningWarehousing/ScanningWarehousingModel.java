/*
 * Holds the scan-to-warehouse session state and runs every network and print request through the
 * inherited execute helper. The waybills list is the shared record. Loading appends to it, and
 * scanning puts the newest result at the front, replacing any entry with the same number.
 * Cancelling removes from it, and entering the warehouse copies server data onto matching entries.
 * Express companies are kept with a local mixed-scan option at index 0, and take-number rules are
 * matched by their display text. Several mappers turn a non-200 server code into an ApiException
 * instead of returning true.
 */
package com.sf.business.module.dispatch.scanningWarehousing;

import app.net.ApiServices;
import app.printer.PrintManager;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.CollectionUtils;

import android.text.TextUtils;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.sendOrder.AddScannedSendOrder;
import com.sf.api.bean.sendOrder.EnterWarehousingBean;
import com.sf.api.bean.sendOrder.SaveSendOrderInputAll;
import com.sf.api.bean.sendOrder.SpecialUserBean;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ScanningWarehousingModel extends BaseExecutor {
    // 快递公司列表
    private List<ExpressInfoBean> expressList;
    private List<TakeNumRuleEntity> takeNumRuleList;

    // 当前快递选择
    private ExpressInfoBean selectedExpress;
    private TakeNumRuleEntity currentTakeNumBean;

    private ScanWaybillEntity currentWaybill;

    /**
     * A Vector, so each single add, remove or lookup call is synchronized.
     */
    private List<ScanWaybillEntity> waybills = new Vector<>();

    /**
     * 拉取待处理的列表
     *
     * @param callback
     */
    void loadWaybills(ApiCallback<Boolean> callback) {
        // Formats to "2,8", which requests both status values in one query.
        String status = String.format("%s,%s", Integer.valueOf(2), Integer.valueOf(8));
        execute(ApiServices.getInstance().getSendOrderInputApi()
                .querySendOrderPreviewList(status)
                .map((list) -> {
                    // Appends to the current contents of waybills rather than replacing them.
                    waybills.addAll(list);
                    return true;
                }), callback);
    }

    void loadExpressCompanies(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance()
                .getUserSystemApi()
                .getExpressInfoList(Integer.valueOf(1))
                .map((result) -> {
                    // Only code 200 stores the list; any other code is thrown as an ApiException
                    // with the server's code and message, so true is never returned for that
                    // response.
                    if (result.code == 200) {
                        List<ExpressInfoBean> expressInfoBeans = result.data;
                        setExpressList(expressInfoBeans);
                    } else {
                        throw new ApiException(result.code, result.msg);
                    }
                    return true;
                }), callback);
    }

    void loadTakeNumRules(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi()
                .getTakeNumRules()
                .map((ruleBeans) -> {
                    // Replaces the reference outright, unlike setTakeNumRules, which copies into
                    // an existing list.
                    takeNumRuleList = ruleBeans;
                    return true;
                }), callback);
    }

    void saveSendOrder(ScanWaybillEntity waybill, ApiCallback<BaseResult<SaveSendOrderInputAll>> callback) {
        execute(ApiServices.getInstance()
                .getSendOrderInputApi()
                .submitSendOrder(waybill), callback);
    }

    void savePreInputAll(ApiCallback<BaseResult<Object>> callback) {
        execute(ApiServices.getInstance()
                .getSendOrderInputApi()
                .updateRemoteStates(), callback);
    }

    void uploadScannedOrder(AddScannedSendOrder pendingNetOrder, ApiCallback<ScanWaybillEntity> callback) {
        execute(ApiServices.getInstance()
                .getSendOrderInputApi()
                .addScannedOrder(pendingNetOrder), callback);
    }

    public void setSelectedExpress(ExpressInfoBean selectedExpress) {
        this.selectedExpress = selectedExpress;
    }

    public void setSelectedTakeNumRule(TakeNumRuleEntity selectedTakeNumRule) {
        currentTakeNumBean = selectedTakeNumRule;
        // A null rule clears the current rule but leaves every rule's selected flag as it was.
        if (selectedTakeNumRule != null) {
            selectTakeNumRuleByText(selectedTakeNumRule.describe);
        }
    }

    // 仅将描述相同的取件规则标记为选中
    void selectTakeNumRuleByText(String describe) {
        List<TakeNumRuleEntity> rules = getTakeNumRules();
        if (!CollectionUtils.isCollectionEmpty(rules)) {
            for (TakeNumRuleEntity rule : rules) {
                // Sets the flag on every rule, so exactly the rules whose describe equals the
                // argument end up selected and all others are cleared.
                rule.setSelected(rule.describe.equals(describe));
            }
        }
    }

    public void setCurrentWaybill(ScanWaybillEntity currentWaybill) {
        this.currentWaybill = currentWaybill;
    }

    public void setExpressList(List<ExpressInfoBean> extracted) {
        // A new default entry with id "-1" is built on each call and also becomes the selected
        // express, so reloading the companies resets the selection to mixed-scan mode.
        selectedExpress = new ExpressInfoBean("-1", "混扫模式", null, true);
        selectedExpress.defaultRawId = R.drawable.svg_express_company_orange;
        if (expressList == null) {
            expressList = new ArrayList<>();
        }
        CollectionUtils.replaceList(expressList, extracted);
        // 加入默认选项
        expressList.add(0, selectedExpress);
    }

    void updateWaybill(ScanWaybillEntity item, ApiCallback<BaseResult<Object>> callback) {
        execute(ApiServices.getInstance().getSendOrderInputApi()
                .updateOrderInfo(item), callback);
    }

    public List<ExpressInfoBean> getExpressCompanyList() {
        List<ExpressInfoBean> expressInfos = new ArrayList<>();
        if (!CollectionUtils.isCollectionEmpty(expressList)) {
            // 跳过默认选项
            for (int index = 1; index < expressList.size(); index++) {
                expressInfos.add(expressList.get(index).cloneData());
            }
        }
        return expressInfos;
    }

    public List<ScanWaybillEntity> getWaybills() {
        return waybills;
    }

    public ExpressInfoBean getSelectedExpress() {
        return selectedExpress;
    }

    public List<ExpressInfoBean> getExpressList() {
        return expressList;
    }

    ScanWaybillEntity findWaybill(String waybillNo) {
        if (!CollectionUtils.isCollectionEmpty(waybills)) {
            for (ScanWaybillEntity waybill : waybills) {
                // Returns the first entry whose number equals waybillNo, or null when none matches
                // or the list is empty.
                if (waybill.waybill.equals(waybillNo)) {
                    return waybill;
                }
            }
        }
        return null;
    }

    List<String> getPendingOrderIds() {
        List<String> orderIds = null;
        // Returns null, not an empty list, when there are no waybills.
        if (!waybills.isEmpty()) {
            orderIds = new ArrayList<>();
            for (ScanWaybillEntity waybill : waybills) {
                // Skips entries that have a status above 2 and no remarks. For example, status 8
                // without remarks is left out, while status 8 with remarks and status 2 are both
                // included.
                if (waybill.status > 2 && TextUtils.isEmpty(waybill.remarks)) {
                    continue;
                }
                orderIds.add(waybill.orderId);
            }
        }
        return orderIds;
    }

    public TakeNumRuleEntity findTakeNumRule(String take) {
        // The current rule is checked first, then the loaded list in order; the first rule whose
        // getText equals take is returned, otherwise null.
        if (currentTakeNumBean != null && currentTakeNumBean.getText().equals(take)) {
            return currentTakeNumBean;
        } else {
            if (!CollectionUtils.isCollectionEmpty(takeNumRuleList)) {
                for (TakeNumRuleEntity numRule : takeNumRuleList) {
                    if (numRule.getText().equals(take)) {
                        return numRule;
                    }
                }
            }
        }
        return null;
    }

    public List<TakeNumRuleEntity> getTakeNumRules() {
        return takeNumRuleList;
    }

    public ScanWaybillEntity getCurrentWaybill() {
        return currentWaybill;
    }

    void checkSpecialUser(String phone, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getSendOrderInputApi()
                .getSpecialUser(phone)
                .map((result) -> {
                    if (result.code == 200) {
                        SpecialUserBean specialUserBean = result.data;
                        // A non-empty interception tip becomes an ApiException with code -10003
                        // and a message asking whether to continue, so callers can tell it apart
                        // from server errors by that code.
                        if (!TextUtils.isEmpty(specialUserBean.interceptionTip)) {
                            throw new ApiException(-10003, specialUserBean.interceptionTip + "，是否继续入库此件？");
                        }

                    } else {
                        throw new ApiException(result.code, result.msg);
                    }
                    return true;
                }), callback);
    }

    public void setTakeNumRules(List<TakeNumRuleEntity> takeNumRules) {
        // The first call adopts the caller's list; later calls copy into the held list, so
        // references obtained from getTakeNumRules see the new rules.
        if (takeNumRuleList == null) {
            takeNumRuleList = takeNumRules;
        } else {
            takeNumRuleList.clear();
            takeNumRuleList.addAll(takeNumRules);
        }
    }

    void addScannedWaybill(AddScannedSendOrder pendingNetOrder, ApiCallback<ScanWaybillEntity> callback) {
        // Fills in shelfId only when a shelf name is given without an id, looking up the rule by
        // its display text; if no rule matches, the id stays empty.
        if (!TextUtils.isEmpty(pendingNetOrder.shelfName) && TextUtils.isEmpty(pendingNetOrder.shelfId)) {
            TakeNumRuleEntity numRuleEntity = findTakeNumRule(pendingNetOrder.shelfName);
            if (numRuleEntity != null) {
                pendingNetOrder.shelfId = numRuleEntity.id;
            }
        }
        execute(ApiServices.getInstance().getSendOrderInputApi()
                .addScannedOrder(pendingNetOrder)
                .map((data) -> {
                    // 同单号的旧记录移除后，新记录放在列表首位
                    ScanWaybillEntity waybill = findWaybill(data.waybill);
                    // Rescanning a known number moves it to the front: with [A, B], a new result
                    // for B gives [B', A].
                    if (waybill != null) {
                        waybills.remove(waybill);
                    }
                    waybills.add(0, data);
                    return data;
                }), callback);
    }

    void enterWarehouse(List<String> orderIds, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance()
                .getSendOrderInputApi()
                .querySendOrderPickCode(orderIds)
                .map((result) -> {
                    // A non-200 code or an empty data list makes the mapper return false instead
                    // of throwing.
                    if (result.code == 200 && !CollectionUtils.isCollectionEmpty(result.data)) {
                        List<EnterWarehousingBean> enterWarehousingBeans = result.data;
                        for (EnterWarehousingBean bean : enterWarehousingBeans) {
                            // Every returned bean is checked against every waybill, so all entries
                            // sharing an orderId receive its data.
                            for (ScanWaybillEntity waybill : waybills) {
                                if (bean.orderId.equals(waybill.orderId)) {
                                    waybill.copyData(bean);
                                }
                            }
                        }
                    } else {
                        // 失败处理
                        return false;
                    }
                    return true;
                }), callback);
    }

    void cancelWaybill(ScanWaybillEntity waybill, ApiCallback<Boolean> callback) {
        List<String> orderIds = new ArrayList<>(1);
        orderIds.add(waybill.orderId);
        execute(ApiServices.getInstance()
                .getSendOrderInputApi()
                .deletePickCodeList(orderIds)
                .map((result) -> {
                    if (result.code == 200) {
                        // The local entry is removed only after the server reports code 200.
                        waybills.remove(waybill);
                    } else {
                        throw new ApiException(result.code, result.msg);
                    }
                    return true;
                }), callback);
    }

    void fetchTakeCode(String shelfName, ApiCallback<BaseResult<String>> callback) {
        execute(ApiServices.getInstance()
                .getSendOrderInputApi()
                .getTakeCode(shelfName), callback);
    }

    // 存在状态不为 20 的运单时返回 true
    boolean hasUnfinishedWaybill() {
        if (!CollectionUtils.isCollectionEmpty(waybills)) {
            for (ScanWaybillEntity waybill : waybills) {
                // Any status other than 20 counts; an empty or null list returns false.
                if (waybill.status != 20) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据运单查询收件信息
     */
    void queryWaybill(AddScannedSendOrder order, ApiCallback<ScanWaybillEntity> callback) {
        execute(ApiServices.getInstance().getSendOrderInputApi().queryPickOrder(order), callback);
    }

    void queryScannedOrder(String waybill, String shelfName, ApiCallback<AddScannedSendOrder> callback) {
        execute(ApiServices.getInstance()
                .getSendOrderInputApi()
                .queryScannedOrder(waybill, shelfName), callback);
    }

    void printLabel(String model, String mac, String printType, String printContent, ApiCallback<Boolean> callback) {
        execute(PrintManager.getInstance().print(model, mac, printType, printContent), callback, false, true);
    }
}
