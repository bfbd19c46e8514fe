/*
 * Loads a courier's collection-fee records and splits them by status into a to-confirm list and a
 * to-pay list. It also confirms every to-confirm record one request at a time, and submits a
 * single payment. Both lists are kept as fields and filled after a successful load. Any API result
 * with a code other than 200 becomes an ApiException, which ends the stream in the callback's
 * failure path.
 */
package com.sf.business.module.personalCenter.myTeam.courierToConfirmed;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import io.reactivex.Observable;

import com.sf.api.bean.sendOrder.CheckAgencyFeeRuleBody;
import com.sf.api.bean.sendOrder.ExpressManAgencyfeeListBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class CourierToConfirmedModel extends BaseExecutor {
    /**
     * 代收状态：0 待确认，1 已确认待支付
     */
    private static final String STATUS_TO_CONFIRM = "0";
    private static final String STATUS_TO_PAY = "1";

    /**
     * Never reassigned, so the adapters keep these same lists between reloads.
     */
    private List<ExpressManAgencyfeeListBean> toConfirmList = new ArrayList<>();
    private List<ExpressManAgencyfeeListBean> toPayList = new ArrayList<>();

    public List<ExpressManAgencyfeeListBean> getToConfirmList() {
        return toConfirmList;
    }

    public List<ExpressManAgencyfeeListBean> getToPayList() {
        return toPayList;
    }

    /**
     *  获取快递员的代收费用，按状态分成待确认与待支付两个列表
     */
    void loadAgencyFees(String expressManId, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().getExpressManAgencyfeeList(expressManId).map(result -> {
            if (result.code != 200) throw new ApiException(result.code, result.msg);
            // The split is built in local lists first, so the kept lists change only after the
            // whole response has been read.
            List<ExpressManAgencyfeeListBean> toConfirm = new ArrayList<>();
            List<ExpressManAgencyfeeListBean> toPay = new ArrayList<>();
            // A null data leaves both new lists empty.
            if (result.data != null) {
                for (ExpressManAgencyfeeListBean bean : result.data) {
                    // A record whose status is neither value goes into neither list.
                    if (STATUS_TO_CONFIRM.equals(bean.getStatus())) toConfirm.add(bean);
                    else if (STATUS_TO_PAY.equals(bean.getStatus())) toPay.add(bean);
                }
            }
            CollectionUtils.replaceList(toConfirmList, toConfirm);
            CollectionUtils.replaceList(toPayList, toPay);
            return true;
        }), callback);
    }

    /**
     * 确认待确认列表中的每一条；任一条失败即报错
     */
    void confirmAgencyFees(int payState, String clerkInManCode, String clerkInMobile, ApiCallback<Boolean> callback) {
        // The loop iterates over a copy of toConfirmList, so a reload during confirmation cannot
        // change it. concatMap sends one request at a time. The first non-200 result stops the
        // rest, while records already sent stay confirmed. toList waits for every request to
        // finish. For an empty list it emits an empty list, which still maps to true without any
        // request being made.
        execute(Observable.fromIterable(new ArrayList<>(toConfirmList))
                .concatMap(bean -> ApiServices.getInstance().getSendOrderApi().checkAgencyFeeRule(
                        new CheckAgencyFeeRuleBody(bean.getId(), bean.getExpressManId(), bean.getNetworkId(), payState),
                        clerkInManCode, clerkInMobile))
                .map(result -> {
                    // The exception is thrown per record, so the failure message belongs to the
                    // first record the server rejected.
                    if (result.code != 200) throw new ApiException(result.code, result.msg);
                    return true;
                })
                .toList()
                .map(results -> true)
                .toObservable(), callback);
    }

    void payAgencyFee(String clerkCode, String payType, String clerkMobile, String recCode, String recMobile, String expressId, ApiCallback<Boolean> callback) {
        // One request for the single fee named by expressId. The kept lists change only through
        // the reload that follows success.
        execute(ApiServices.getInstance().getSendOrderApi().payAgencyFee(clerkCode, payType, clerkMobile, recCode, recMobile, expressId).map(result -> {
            if (result.code != 200) throw new ApiException(result.code, result.msg);
            return true;
        }), callback);
    }
}
