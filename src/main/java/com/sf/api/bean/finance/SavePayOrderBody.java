package com.sf.api.bean.finance;

/**
 * Carries the four values of a pay-order request; the constructor sets all four together and the
 * setters can change each one afterwards.
 */
public class SavePayOrderBody {

    private String appid;
    private int device;
    private int payOrderType;
    private int chargeMoneyId;

    /**
     * The parameters come in the order appid, chargeMoneyId, device, payOrderType, which differs
     * from the field order; since the last three are all ints, passing them in the wrong order
     * still compiles.
     */
    public SavePayOrderBody(String appid, int chargeMoneyId, int device, int payOrderType) {
        this.appid = appid;
        this.chargeMoneyId = chargeMoneyId;
        this.device = device;
        this.payOrderType = payOrderType;
    }

    public String getAppid() {
        return appid;
    }

    public int getChargeMoneyId() {
        return chargeMoneyId;
    }

    public int getDevice() {
        return device;
    }

    public int getPayOrderType() {
        return payOrderType;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setChargeMoneyId(int chargeMoneyId) {
        this.chargeMoneyId = chargeMoneyId;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setPayOrderType(int payOrderType) {
        this.payOrderType = payOrderType;
    }

}
