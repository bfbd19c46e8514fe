package com.sf.api.bean.finance;

/**
 * businessOrderAmt is a double here, while most amounts in these beans are strings.
 */
public class CmsSumDetailsBean {
    public int adjustType;//0:正常寄件,1:到件转寄,2:到件集县候转,3:拒收转寄,4:退货转寄  1、营，2、康3、医药4、医疗单证5、人类遗传资源6、人类基因资源7、进出境物品 40、航班不兼容 41、无托寄物品 42、资料操作不当 43、禁限寄 44、禁限运 45、寄件与托寄物不符 46、违反操作规范
    public String businessOrderNo;//业务单号
    public String businessOrderType;//业务类型名称:揽件,集中揽件,派件,集中派件,退件,多方合作件,超区件,中转件
    public double businessOrderAmt;//订单业务费用
    public String tranExplain;//交易说明
    public String ysfOptTm;

    public static class Body {
        public String optBeginDate;
        public String optEndDate;
        public int pageNum;
        public int pageSize;
        public String commissionOwnerId;
        public String beginDate;
        public String endDate;
        public int commissionType;//佣金类型:传1
        /**
         * In the request this is a String, while the response field adjustType is an int.
         */
        public String adjustType;
        public String orderType;// 业务类型：单个传 0或1或2或3或4，多个传 [0, 1, 2,3,4],0 快递 , 1 零担 2 餐 3 商 4 居
    }
}
