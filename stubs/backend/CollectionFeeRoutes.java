package backend;

import com.sf.api.bean.finance.CourierDetailBean;
import com.sf.frame.base.BaseResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in backend (see BackendServer): the collection-fee routes, computed from the collection
 * fees and waybill fee records kept under each account in {@link Store}.
 */
class CollectionFeeRoutes {

    static void register(BackendServer backend) {
        // 代收货款: 账号下按快递公司记下的代收货款
        backend.get("usersystem/wx/system/collectionFee/queryList", call -> call.account().collectionFees);

        // 快递员收件费运单: 按快递员 (courierUserId 为 0 时不限)、结算时间前缀、运单号、快递员电话前缀筛选，
        // 按创建时间从新到旧分页，total 为筛选后的总票数
        backend.post("finance/wx/consignfee/getCourierDetail", call -> {
            CourierDetailBean.Body body = call.body(CourierDetailBean.Body.class);
            List<CourierDetailBean.ConsignFeeOrderAggregationVo> found = new ArrayList<>();
            for (CourierDetailBean.ConsignFeeOrderAggregationVo order : call.account().consignFeeOrders) {
                if ((body.courierUserId == 0 || body.courierUserId == order.getCourierUserId())
                        && (empty(body.dateTime) || (order.getDateTime() != null && order.getDateTime().startsWith(body.dateTime)))
                        && (empty(body.mailno) || body.mailno.equals(order.getMailno()))
                        && (empty(body.mobile) || (order.getCourierMobile() != null && order.getCourierMobile().startsWith(body.mobile)))) {
                    found.add(order);
                }
            }
            found.sort(Collections.reverseOrder((a, b) -> String.valueOf(a.getCreateTime()).compareTo(String.valueOf(b.getCreateTime()))));
            CourierDetailBean detail = new CourierDetailBean();
            detail.setAggregation(FinanceRoutes.pageOf(found, (int) body.pageNum, (int) body.pageSize));
            detail.setYearMonth(body.dateTime);
            if (!found.isEmpty()) {
                detail.setContact(found.get(0).getCourierName());
                detail.setContactMobile(found.get(0).getCourierMobile());
            }
            BaseResult<CourierDetailBean> result = new BaseResult<>();
            result.code = 200;
            result.msg = "操作成功";
            result.data = detail;
            result.total = found.size();
            return result;
        });
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
