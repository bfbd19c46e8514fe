package backend;

import com.sf.api.bean.finance.CommissionAppealListV20detailBean;
import com.sf.api.bean.finance.GetWithdrawalSumBean;
import com.sf.api.bean.finance.GrandTotalWithdrawListBean;
import com.sf.api.bean.finance.ListCommissionOrderNoV20detailBean;
import com.sf.api.bean.finance.ListCommissionOrderNoV2Bean;
import com.sf.api.bean.finance.ListCommissionOrderYesV20detailBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in backend (see BackendServer): the commission routes the personal centre's commission
 * screens call — appeals, the month's commission by day, a day's commission orders, the
 * withdrawable orders and the withdrawal sum — computed from the appeal records and commission
 * orders kept under each account in {@link Store}.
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
            Integer pageSize = call.queryInt("pageSize");
            List<CommissionAppealListV20detailBean.CommissionAppealOrderAggregationDetailVo> page = FinanceRoutes.pageOf(found,
                    call.queryInt("pageNum"), pageSize == null || pageSize <= 0 ? found.size() : pageSize);
            // The bean has no setter, so it is filled through its own JSON form.
            return backend.gson().fromJson(backend.gson().toJsonTree(Collections.singletonMap("aggregation", page)),
                    CommissionAppealListV20detailBean.class);
        });

        // 某月按日汇总的佣金: 未生效 (status 0)、可提现 (1)、异常 (3)，按日期从新到旧
        backend.get("finance/wx/commission/getCommissionOrderNoDetail", call -> days(backend, call, 0));
        backend.get("finance/wx/commission/getCommissionOrderNoList", call -> days(backend, call, 1));
        backend.get("finance/wx/commission/getCommissionOrderNo", call -> days(backend, call, 3));

        // 某日某类（income / send / manual）的佣金明细: 未生效的与可提现的，可按运单号筛选，分页
        backend.get("finance/wx/commission/getCommissionOrderNoV20Detail", call -> detail(backend, call, 0, ListCommissionOrderNoV20detailBean.class));
        backend.get("finance/wx/commission/getCommissionOrderYesV20Detail", call -> detail(backend, call, 1, ListCommissionOrderYesV20detailBean.class));

        // 可提现佣金按日分组（ids 为该日订单号，逗号分隔），从新到旧分页
        backend.get("finance/wx/withdrawal/getCommissionWithdrawList", call -> {
            Map<String, List<Store.CommissionOrder>> byDay = byDay(call.account(), call.queryInt("status") == null ? 1 : call.queryInt("status"), null);
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map.Entry<String, List<Store.CommissionOrder>> day : byDay.entrySet()) {
                StringBuilder ids = new StringBuilder();
                BigDecimal total = BigDecimal.ZERO;
                for (Store.CommissionOrder order : day.getValue()) {
                    ids.append(ids.length() == 0 ? "" : ",").append(order.id);
                    total = total.add(order.money);
                }
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("date", day.getKey());
                group.put("ids", ids.toString());
                group.put("totalNum", String.valueOf(day.getValue().size()));
                group.put("totalCommission", total.toPlainString());
                groups.add(group);
            }
            return FinanceRoutes.page(groups, call.queryInt("pageNum"), call.queryInt("pageSize"));
        });

        // 某日的可提现佣金订单，分页
        backend.get("finance/wx/commission/getCommissionBalanceLog", call -> {
            List<Map<String, Object>> logs = new ArrayList<>();
            for (Store.CommissionOrder order : byDay(call.account(), 1, null).getOrDefault(call.query("date"), new ArrayList<>())) {
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("id", String.valueOf(order.id));
                log.put("mailNo", order.mailno);
                log.put("money", order.money.toPlainString());
                log.put("createTime", order.createTime);
                logs.add(log);
            }
            return FinanceRoutes.page(logs, call.queryInt("pageNum"), call.queryInt("pageSize"));
        });

        // 可提现佣金、待缴罚款与已提现总额
        backend.get("finance/wx/withdrawal/getWithdrawalSum", call -> {
            BigDecimal withdrawn = BigDecimal.ZERO;
            for (GrandTotalWithdrawListBean record : call.account().withdrawals) {
                withdrawn = withdrawn.add(new BigDecimal(record.getAccountMoney()));
            }
            GetWithdrawalSumBean sum = new GetWithdrawalSumBean();
            sum.setSiteCommissionYes(sum(call.account(), 1).toPlainString());
            sum.setTotalPunishMoney(call.account().punishMoney.toPlainString());
            sum.setWithdrawalSum(withdrawn.toPlainString());
            return sum;
        });
    }

    /**
     * The sum of the account's commission orders of that status.
     */
    static BigDecimal sum(Store.Account account, int status) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.CommissionOrder order : account.commissionOrders) {
            if (order.status == status) {
                sum = sum.add(order.money);
            }
        }
        return sum;
    }

    /**
     * The account's orders of that status (and that month, yyyy-MM, when given), by day
     * (yyyy-MM-dd), newest day first.
     */
    private static Map<String, List<Store.CommissionOrder>> byDay(Store.Account account, int status, String month) {
        Map<String, List<Store.CommissionOrder>> byDay = new TreeMap<>(Collections.reverseOrder());
        for (Store.CommissionOrder order : account.commissionOrders) {
            if (order.status == status && (month == null || order.createTime.startsWith(month))) {
                byDay.computeIfAbsent(order.createTime.substring(0, 10), day -> new ArrayList<>()).add(order);
            }
        }
        return byDay;
    }

    private static ListCommissionOrderNoV2Bean days(BackendServer backend, Call call, int status) {
        List<ListCommissionOrderNoV2Bean.AggregationDTO> days = new ArrayList<>();
        for (Map.Entry<String, List<Store.CommissionOrder>> day : byDay(call.account(), status, String.valueOf(call.query("month"))).entrySet()) {
            Map<String, Integer> amounts = new HashMap<>();
            Map<String, BigDecimal> commissions = new HashMap<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Store.CommissionOrder order : day.getValue()) {
                amounts.merge(order.type, 1, Integer::sum);
                commissions.merge(order.type, order.money, BigDecimal::add);
                total = total.add(order.money);
            }
            ListCommissionOrderNoV2Bean.AggregationDTO aggregation = new ListCommissionOrderNoV2Bean.AggregationDTO();
            aggregation.setDate(day.getKey());
            aggregation.setIncomeAmount(String.valueOf(amounts.getOrDefault("income", 0)));
            aggregation.setSendAmount(String.valueOf(amounts.getOrDefault("send", 0)));
            aggregation.setManualAmount(String.valueOf(amounts.getOrDefault("manual", 0)));
            aggregation.setIncomeCommission(commissions.getOrDefault("income", BigDecimal.ZERO).toPlainString());
            aggregation.setSendCommission(commissions.getOrDefault("send", BigDecimal.ZERO).toPlainString());
            aggregation.setManualCommission(commissions.getOrDefault("manual", BigDecimal.ZERO).toPlainString());
            aggregation.setTotalCommission(total.toPlainString());
            days.add(aggregation);
        }
        ListCommissionOrderNoV2Bean bean = new ListCommissionOrderNoV2Bean();
        bean.setYearMonth(call.query("month"));
        bean.setNetworkName(call.account().user.networkName);
        bean.setAggregation(days);
        return bean;
    }

    private static <T> T detail(BackendServer backend, Call call, int status, Class<T> type) {
        String mailno = call.query("mailno");
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal commission = BigDecimal.ZERO;
        for (Store.CommissionOrder order : byDay(call.account(), status, null).getOrDefault(call.query("date"), new ArrayList<>())) {
            if (order.type.equals(call.query("type")) && (mailno == null || mailno.isEmpty() || order.mailno.contains(mailno))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("mailno", order.mailno);
                row.put("commissionMoney", order.money.toPlainString());
                row.put("createTime", order.createTime);
                row.put("remark", order.remark);
                row.put("expressIconUrl", order.expressIconUrl);
                row.put("mailType", order.money.signum() > 0 ? 1 : 0);
                row.put("exception", order.remark);
                rows.add(row);
                commission = commission.add(order.money);
            }
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("date", call.query("date"));
        detail.put("type", call.query("type"));
        detail.put("orderCount", String.valueOf(rows.size()));
        detail.put("commission", commission.toPlainString());
        detail.put("networkName", call.account().user.networkName);
        detail.put("aggregation", FinanceRoutes.page(rows, call.queryInt("pageNum"), call.queryInt("pageSize")).data);
        return FinanceRoutes.bean(backend, detail, type);
    }
}
