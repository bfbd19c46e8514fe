/*
 * Holds the data behind the scan-to-store screen and runs its network calls through
 * BaseExecutor.execute, delivering results or ApiExceptions to an ApiCallback. Each map step
 * stores its result in a field before returning it, so the getters reflect the latest successful
 * response. saveOrder reuses the address and contact from the last queryWaybill result when the
 * waybill numbers match, so a waybill query must happen before the save for those fields to be
 * filled. The take-number rule list is fetched once and then changed in place by
 * updateTakeNumRules, selectTakeNumRule and addTakeNumRule.
 */
package com.sf.business.module.enterWarehouse;

import app.net.ApiServices;
import app.user.session.UserSession;
import app.util.AuditMessageMap;
import app.util.Validators;
import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.printer.PrintManager;

import android.text.TextUtils;

import com.sf.api.bean.GetTakeCode;
import com.sf.api.bean.SaveOrderInfo;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.frame.base.BaseExecutor;

import java.util.List;

public class EnterWarehouseModel extends BaseExecutor {

    /**
     * Set either from a waybill query result or through setSelectedCompany.
     */
    private QueryExpressCompanyList selectedCompany;

    public List<QueryExpressCompanyList> getCompanyList() {
        return companyList;
    }

    private List<QueryExpressCompanyList> companyList;

    /**
     * Returns -1 when no take code has been fetched or when autoStore is not numeric; an autoStore
     * of "2" gives 2.
     */
    public int getAutoStoreType() {
        return takeCode != null && Validators.isNumeric(takeCode.autoStore) ? Integer.parseInt(takeCode.autoStore) : -1;
    }

    public QueryExpressCompanyList getSelectedCompany() {
        return selectedCompany;
    }

    private GetTakeCode takeCode;

    private List<TakeNumRuleEntity> takeNumRules;

    public List<TakeNumRuleEntity> getTakeNumRules() {
        return takeNumRules;
    }

    void fetchTakeCode(String shelfName, ApiCallback<GetTakeCode> cb) {
        execute(ApiServices.getInstance().getSendOrderApi().getTakeCode(shelfName)
                .map(baseResult -> {
                    // A non-200 code or missing data becomes an ApiException, which reaches cb as
                    // an error instead of data.
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    }

                    if (baseResult.data == null) {
                        throw new ApiException(-10001, "未获取到取件码");
                    }
                    // Stored so that getAutoStoreType reads the latest take code.
                    takeCode = baseResult.data;

                    return baseResult.data;
                }), cb);
    }

    void printLabel(String model, String mac, String printType, String printContent, ApiCallback<Boolean> cb) {
        execute(PrintManager.getInstance().print(model, mac, printType, printContent), cb, false, true);
    }

    void queryWaybill(String wayBillNo, ApiCallback<ScanSignUiData> cb) {
        execute(ApiServices.getInstance().getSendOrderApi().queryExpressByMailNo(wayBillNo)
                .map(baseResult -> {
                    scanSignData = ScanSignUiData.handlerResult(baseResult, null);
                    // For waybills where isSf() is true, the logged-in user's approval status is
                    // checked, and any status found in the audit message map stops the query with
                    // code -10008 and that message.
                    if (scanSignData.isSf() && UserSession.getInstance().getUserInfo() != null) {
                        String approvalStatus = UserSession.getInstance().getUserInfo().sfApprovalStatus;
                        if (AuditMessageMap.auditMessages.containsKey(approvalStatus))
                            throw new ApiException(-10008,
                                    AuditMessageMap.auditMessages.get(approvalStatus));
                    }

                    // The queried number is kept so saveOrder can tell whether a save is for this
                    // same waybill.
                    scanSignData.waybill = wayBillNo;

                    // A company is built only when the response has an express code; otherwise the
                    // selection is cleared, so a company from an earlier waybill does not carry
                    // over.
                    if (!TextUtils.isEmpty(baseResult.expressCode)) {
                        selectedCompany = new QueryExpressCompanyList();
                        selectedCompany.expressId = Integer.parseInt(baseResult.expressId);
                        selectedCompany.logisticsCompanyName = baseResult.expressName;
                        selectedCompany.logisticsCompanyImg = baseResult.expressIcon;
                        selectedCompany.logisticsCompanyCode = baseResult.expressCode;
                    } else {
                        selectedCompany = null;
                    }

                    return scanSignData;
                }), cb);
    }

    private ScanSignUiData scanSignData;

    void fetchCompanyList(ApiCallback<List<QueryExpressCompanyList>> cb) {
        execute(ApiServices.getInstance().getUserSystemApi().getExpressCompanyList()
                .map(baseResult -> {
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    }

                    // An empty company list counts as an error, just like a non-200 code.
                    if (CollectionUtils.isCollectionEmpty(baseResult.data)) {
                        throw new ApiException(-10001, "获取到派件公司列表为空");
                    }

                    companyList = baseResult.data;

                    return baseResult.data;
                }), cb);
    }

    void fetchTakeNumRules(ApiCallback<Boolean> cb) {
        // The fetched list replaces the cached one as a whole.
        execute(ApiServices.getInstance().getUserSystemApi().getTakeNumRules().map(takeNumRules -> {
            EnterWarehouseModel.this.takeNumRules = takeNumRules;
            return true;
        }), cb);
    }

    void saveOrder(SaveOrderInfo info, boolean isNeedCheck, ApiCallback<SaveOrderInfo.Result> cb) {
        // Address and contact are copied only when the save is for the waybill queried last.
        if (scanSignData != null && info.mailno.equals(scanSignData.waybill)) {
            info.address = scanSignData.address;
            info.concat = scanSignData.contact;
        }

        // With isNeedCheck, the phone is checked first: special types 3 and 4 stop the save with
        // code -10003 and a question text, and any other type goes on to saveOrderInfo. Passing
        // false skips the check and saves directly.
        execute((isNeedCheck ? ApiServices.getInstance().getSendOrderApi().queryUserSpecial(info.phone)
                .flatMap(baseResult -> {
                    if (baseResult.code != 200) {
                        throw new ApiException(baseResult.code, baseResult.msg);
                    }

                    if (baseResult.data != null) {
                        if (baseResult.data.type == 3)
                            throw new ApiException(-10003, "该客户已被拉黑，是黑名单客户，是否继续入库此件？");
                        if (baseResult.data.type == 4)
                            throw new ApiException(-10003, "该客户需要送货上门（禁止代收），是否继续入库此件？");
                    }

                    return ApiServices.getInstance().getSendOrderApi().saveOrderInfo(info);
                }) : ApiServices.getInstance().getSendOrderApi().saveOrderInfo(info)).map(r -> {

            // Code 200 returns the data. Code 202 also succeeds, but its message is put into
            // data.remark first. Every other code becomes an ApiException.
            if (r.code == 200) return r.data;

            if (r.code == 202) {
                r.data.remark = r.msg;
                return r.data;
            }

            throw new ApiException(r.code, r.msg);

        }), cb);

    }

    public void setSelectedCompany(QueryExpressCompanyList selectedCompany) {
        this.selectedCompany = selectedCompany;
    }

    /**
     * Empties the cached rule list in place and refills it from warehouseAreasList. It returns
     * false if any new rule's describe equals selectedRule, and true otherwise, including for an
     * empty list. For example, rules A and B with selectedRule B return false.
     */
    boolean updateTakeNumRules(List<TakeNumRuleEntity> warehouseAreasList, String selectedRule) {
        List<TakeNumRuleEntity> cache = getTakeNumRules();
        if (!CollectionUtils.isCollectionEmpty(cache))
            cache.clear();
        boolean isEnabled = true;
        if (!CollectionUtils.isCollectionEmpty(warehouseAreasList)) {
            for (TakeNumRuleEntity tr : warehouseAreasList)
                if (tr.describe.equals(selectedRule)) {
                    isEnabled = false;
                    break;
                }

            if (cache != null)
                cache.addAll(warehouseAreasList);
            return isEnabled;
        }

        return isEnabled;
    }

    /**
     * Only rules whose describe matches are marked selected; every other rule is deselected.
     */
    void selectTakeNumRule(String describe) {
        List<TakeNumRuleEntity> cache = getTakeNumRules();
        if (!CollectionUtils.isCollectionEmpty(cache))
            for (TakeNumRuleEntity tr : cache) {
                tr.setSelected(tr.describe.equals(describe));
            }
    }

    void addTakeNumRule(TakeNumRuleEntity entity, ApiCallback<Boolean> cb) {
        execute(ApiServices.getInstance().getUserSystemApi().saveTakeNumRule(entity)
                .map(baseResult -> {

                    // The entity is added to the local list once the save call emits a response;
                    // the response code is not checked.
                    takeNumRules.add(entity);

                    return true;
                }), cb);
    }
}
