package com.sf.api.bean.finance;

/**
 * Income and expense totals are kept as strings, so no parsing or rounding happens here.
 */
public class AccountIncomeExpensesBean {
    public String expenses;
    public String income;

    public static class Body{
        public String beginDate;
        public String endDate;
        public String accountType;//1、整点可提现金额 2、整点收入待入账 3、支出待入账  4、现金红包
        public String[] tranType; // 传空则不筛选交易类型【1、快递费用收入 2、异常违规罚款 3、寄方不揽 4、现金红包 5、爆仓罚款 6、身份证逾期 7、收益提现 8、扣款调整 9、揽件奖励 10、派件转寄 11、退件转寄】
    }
}
