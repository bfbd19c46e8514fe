package com.sf.api.bean;

public class QueryUserSpecial {
    /**
     * These codes differ from QuerySendOrder.type, where 待收件 is 1, not 0.
     */
    public int type;//  类型 0.待收件 1.待退货 2快件入仓 3.待自提 4.待即联
}
