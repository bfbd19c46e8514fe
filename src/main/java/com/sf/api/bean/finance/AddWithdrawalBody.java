/*
 * Withdrawal request body with two forms: one names a bank card and the chosen deduction ids, the
 * other a money amount. Each constructor leaves the other form's fields null, so only the chosen
 * form's fields are set.
 */
package com.sf.api.bean.finance;

/**
 * 提交提现
 */
public class AddWithdrawalBody {

    public String bankCardId;
    public String withdrawalMoney;
    public int device;
    public int withdrawalType;
    public int[] deductionIds;

    /**
     * 按银行卡提现，deductionIds 为选中的扣款记录
     */
    public AddWithdrawalBody(String bankCardId, int device, int withdrawalType, int[] deductionIds) {
        this.bankCardId = bankCardId;
        this.device = device;
        this.withdrawalType = withdrawalType;
        this.deductionIds = deductionIds;
    }

    /**
     * 按金额提现
     */
    public AddWithdrawalBody(String withdrawalMoney, int device, int withdrawalType) {
        this.withdrawalMoney = withdrawalMoney;
        this.device = device;
        this.withdrawalType = withdrawalType;
    }
}
