package backend;

import com.sf.api.bean.sendOrder.CheckAgencyFeeRuleBody;
import com.sf.api.bean.sendOrder.ExpressManAgencyfeeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend (see BackendServer): the routes of the couriers' agency fees (my team), on the
 * fee records kept under each account in {@link Store}: listed, confirmed (status 0 → the status
 * sent, 1), paid (status 1 → 2).
 */
class AgencyFeeRoutes {

    static void register(BackendServer backend) {
        // 代收费用列表: expressManId 为空时不限快递员
        backend.get("send-order/wx/agencyfee/getExpressManAgencyfeeList", call -> {
            String expressManId = call.query("expressManId");
            List<ExpressManAgencyfeeListBean> found = new ArrayList<>();
            for (ExpressManAgencyfeeListBean fee : call.account().agencyFees) {
                if (empty(expressManId) || expressManId.equals(fee.getExpressManId())) {
                    found.add(fee);
                }
            }
            return found;
        });

        // 确认一条待确认的代收费用，须填收件员工号与手机号
        backend.post("send-order/wx/agencyfee/checkAgencyFeeRule", call -> {
            CheckAgencyFeeRuleBody body = call.body(CheckAgencyFeeRuleBody.class);
            if (empty(call.query("clerkInManCode")) || empty(call.query("clerkInMobile"))) {
                throw new ApiError(500, "收件员工号与手机号不能为空");
            }
            for (ExpressManAgencyfeeListBean fee : call.account().agencyFees) {
                if (String.valueOf(body.getId()).equals(fee.getId()) && "0".equals(fee.getStatus())
                        && (empty(body.getExpressManId()) || body.getExpressManId().equals(fee.getExpressManId()))) {
                    fee.setStatus(String.valueOf(body.getStatus()));
                    fee.setHasNonChecked("false");
                    return null;
                }
            }
            throw new ApiError(500, "未找到待确认的代收费用");
        });

        // 支付该快递员 (recCode) 在该快递公司的已确认代收费用，须填店员工号与手机号
        backend.post("send-order/wx/agencyfee/payAgencyFee", call -> {
            String expressId = call.query("expressId");
            String recCode = call.query("recCode");
            if (empty(call.query("clerkCode")) || empty(call.query("clerkMobile"))) {
                throw new ApiError(500, "店员工号与手机号不能为空");
            }
            int paid = 0;
            for (ExpressManAgencyfeeListBean fee : call.account().agencyFees) {
                if ("1".equals(fee.getStatus()) && expressId != null && expressId.equals(fee.getExpressId())
                        && (empty(recCode) || recCode.equals(fee.getExpressManId()))) {
                    fee.setStatus("2");
                    paid++;
                }
            }
            if (paid == 0) {
                throw new ApiError(500, "未找到待支付的代收费用");
            }
            return null;
        });
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
