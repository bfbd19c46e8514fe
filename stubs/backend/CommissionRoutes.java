package backend;

import com.sf.api.bean.finance.CommissionAppealListV20detailBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in backend (see BackendServer): the commission routes the personal centre's commission
 * screens call, computed from the appeal records kept under each account in {@link Store}.
 */
class CommissionRoutes {

    static void register(BackendServer backend) {
        // 申诉派件费: 按创建日期 (yyyy-MM-dd) 落在 startTime..endTime 内、可按运单号筛选，分页返回
        backend.get("finance/wx/commission/getCommissionAppeal", call -> {
            String start = call.query("startTime");
            String end = call.query("endTime");
            String orderNo = call.query("orderNo");
            List<CommissionAppealListV20detailBean.CommissionAppealOrderAggregationDetailVo> found = new ArrayList<>();
            for (CommissionAppealListV20detailBean.CommissionAppealOrderAggregationDetailVo appeal : call.account().appeals) {
                String day = appeal.getCreateTime() == null ? "" : appeal.getCreateTime().substring(0, Math.min(10, appeal.getCreateTime().length()));
                if ((start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)
                        && (orderNo == null || orderNo.isEmpty() || orderNo.equals(appeal.getMailno()))) {
                    found.add(appeal);
                }
            }
            Integer pageNum = call.queryInt("pageNum");
            Integer pageSize = call.queryInt("pageSize");
            int size = pageSize == null || pageSize <= 0 ? found.size() : pageSize;
            int from = Math.min(found.size(), ((pageNum == null || pageNum < 1 ? 1 : pageNum) - 1) * size);
            List<CommissionAppealListV20detailBean.CommissionAppealOrderAggregationDetailVo> page =
                    new ArrayList<>(found.subList(from, Math.min(found.size(), from + size)));
            // The bean has no setter, so it is filled through its own JSON form.
            return backend.gson().fromJson(backend.gson().toJsonTree(Collections.singletonMap("aggregation", page)),
                    CommissionAppealListV20detailBean.class);
        });
    }
}
