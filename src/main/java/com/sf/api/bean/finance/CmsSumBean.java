/*
 * Commission totals for a period. The nested Body carries the date range and commission type of
 * the request.
 */
package com.sf.api.bean.finance;

public class CmsSumBean {
    public String incomeAmount;
    public String sendAmount;
    public String incomeCms;
    public String sendCms;
    public String cmsDate;

    public static class Body {
        public String beginDate;

        public int commissionType; //佣金类型:1:收入佣金,2:寄件佣金

        public String endDate;
    }
}
