package backend;

import com.sf.api.bean.finance.AccountIncomeExpensesBean;
import com.sf.api.bean.finance.FlowDetailsBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in backend (see BackendServer): the income/expense flow routes of the commission flow
 * details screen, computed from the flow records kept under each account in {@link Store}.
 */
class FlowRoutes {

    /** 收支类型，下标 + 1 为类型编码 */
    private static final List<String> TRAN_TYPES = Arrays.asList("快递费用收入", "异常违规罚款", "寄方不揽", "现金红包",
            "爆仓罚款", "身份证逾期", "收益提现", "扣款调整", "揽件奖励", "派件转寄", "退件转寄");

    static void register(BackendServer backend) {
        // 收支汇总: 所选月份范围、收支类型内的流水，收入为正数之和，支出为负数绝对值之和
        backend.post("finance/wx/accountbalance/getAccountIncomeExpenses", call -> {
            AccountIncomeExpensesBean.Body body = call.body(AccountIncomeExpensesBean.Body.class);
            BigDecimal income = BigDecimal.ZERO;
            BigDecimal expenses = BigDecimal.ZERO;
            for (FlowDetailsBean flow : find(call.account().flows, body.beginDate, body.endDate, body.tranType)) {
                BigDecimal amount = BigDecimal.valueOf(flow.tranTotalAmount);
                if (amount.signum() > 0) {
                    income = income.add(amount);
                } else {
                    expenses = expenses.add(amount.negate());
                }
            }
            AccountIncomeExpensesBean result = new AccountIncomeExpensesBean();
            result.income = income.setScale(2, RoundingMode.HALF_UP).toPlainString();
            result.expenses = expenses.setScale(2, RoundingMode.HALF_UP).toPlainString();
            return result;
        });

        // 收支流水明细: 同样筛选，按交易时间从新到旧分页
        backend.post("finance/wx/accountbalance/getFlowDetails", call -> {
            FlowDetailsBean.Body body = call.body(FlowDetailsBean.Body.class);
            List<FlowDetailsBean> found = find(call.account().flows, body.beginDate, body.endDate, body.tranType);
            found.sort(Comparator.comparing((FlowDetailsBean flow) -> String.valueOf(flow.tranTime)).reversed());
            return FinanceRoutes.page(found, body.pageNum, body.pageSize);
        });
    }

    /**
     * Flows whose month (yyyy-MM of tranTime) lies in begin..end and whose type code is one of
     * tranType; a null or empty bound or type list does not filter.
     */
    private static List<FlowDetailsBean> find(List<FlowDetailsBean> flows, String begin, String end, String[] tranType) {
        List<FlowDetailsBean> found = new ArrayList<>();
        for (FlowDetailsBean flow : flows) {
            String month = flow.tranTime == null ? "" : flow.tranTime.substring(0, Math.min(7, flow.tranTime.length()));
            String code = String.valueOf(TRAN_TYPES.indexOf(flow.tranTypeExplain) + 1);
            if ((begin == null || begin.isEmpty() || month.compareTo(begin) >= 0)
                    && (end == null || end.isEmpty() || month.compareTo(end) <= 0)
                    && (tranType == null || tranType.length == 0 || Arrays.asList(tranType).contains(code))) {
                found.add(flow);
            }
        }
        return found;
    }
}
