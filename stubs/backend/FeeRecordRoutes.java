/*
 * Registers two routes on the given backend that read the calling account's records: a waybill's
 * shipping records sorted descending by modifyTm as text, and the collection-fee withdrawals
 * filtered by month prefix, summed, sorted and paged with FinanceRoutes.pageOf.
 */
package backend;

import com.sf.api.bean.finance.CollectionFeeWithdrawListBean;
import com.sf.api.bean.incomeOrder.ShippingRecordsBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in backend (see BackendServer): the record lists of one waybill's fees and of the
 * collection-fee withdrawals, computed from the records kept under each account in {@link Store}.
 */
class FeeRecordRoutes {

    static void register(BackendServer backend) {
        // 运单的收派费用记录: 按时间从新到旧
        backend.post("income-order/wx/income/order/getShippingRecords", call -> {
            ShippingRecordsBean.Request request = call.body(ShippingRecordsBean.Request.class);
            if (request.orderId == null || request.orderId.isEmpty()) {
                throw new ApiError(500, "运单号不能为空");
            }
            List<ShippingRecordsBean.Response> found = new ArrayList<>(call.account().shippingRecords.getOrDefault(request.orderId, Collections.emptyList()));
            found.sort(Comparator.comparing((ShippingRecordsBean.Response r) -> String.valueOf(r.modifyTm)).reversed());
            return found;
        });

        // 揽件费提现记录: 按月份 (yyyy-MM) 筛选、从新到旧分页；total 为该月笔数，withdrawalSum 为该月提现总额
        backend.get("finance/wx/withdrawal/getCollectionFeeWithdrawList", call -> {
            String month = call.query("month");
            List<CollectionFeeWithdrawListBean.ListDTO> found = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (CollectionFeeWithdrawListBean.ListDTO record : call.account().feeWithdrawals) {
                if (month == null || month.isEmpty() || (record.getCreateTime() != null && record.getCreateTime().startsWith(month))) {
                    found.add(record);
                    sum = sum.add(new BigDecimal(record.getWithdrawalMoney() == null ? "0" : record.getWithdrawalMoney()));
                }
            }
            found.sort(Comparator.comparing((CollectionFeeWithdrawListBean.ListDTO r) -> String.valueOf(r.getCreateTime())).reversed());
            CollectionFeeWithdrawListBean bean = new CollectionFeeWithdrawListBean();
            bean.setList(FinanceRoutes.pageOf(found, call.queryInt("pageNum"), call.queryInt("pageSize")));
            bean.setTotal(String.valueOf(found.size()));
            bean.setWithdrawalSum(sum.toPlainString());
            bean.setNetworkId(call.account().user.networkId);
            bean.setNetworkName(call.account().user.networkName);
            return bean;
        });
    }
}
