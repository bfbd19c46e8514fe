package com.sf.api.bean.finance;

public class FlowDetailsBean {
    public String businessOrderNo;//业务单号
    public String tranTime;//交易时间
    public String tranRemark;//交易说明
    public String tranTypeExplain;//交易类型
    public double tranTotalAmount;//收入
    public int isDetail;//1:有详单 0：无详单
    public String associatedOrder;//关联单

    public static class Body {
        public String beginDate;//开始时间 例如：2022-01 年月
        public String endDate;//结束时间 例如：2022-01 年月
        public Integer pageNum;//当前页码
        public Integer pageSize;//每页条目数
        public String[] tranType;//收支类型 【1、快递费用收入 2、异常违规罚款 3、寄方不揽 4、现金红包 5、爆仓罚款 6、身份证逾期 7、收益提现 8、扣款调整 9、揽件奖励 10、派件转寄 11、退件转寄】

        /**
         * A shallow copy. tranType shares the same array, so changing an element through one Body
         * changes the other. A null request throws NullPointerException.
         */
        public void clone(Body request) {
            beginDate = request.beginDate;
            endDate = request.endDate;
            pageNum = request.pageNum;
            pageSize = request.pageSize;
            tranType = request.tranType;
        }
    }
}
