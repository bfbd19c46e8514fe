package com.sf.api.bean.finance;

/**
 * 充值提现参数
 */
public class AddWithdrawBody {

    /**
     * 银行卡id
     */
    public String bankCardId;

    /**
     * 用户类型
     */
    public String userType;

    /**
     * 提现金额 2000.00
     */
    public String withdrawalMoney;

    /**
     * 提现类型   1、申请提现 2 电子签名
     */
    public String withdrawalType;
}
