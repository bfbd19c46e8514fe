/*
 * One courier's row in a consumer consignment-fee settlement: the fee, the courier's phone, id and
 * name, and the carrier icon and id. All are strings behind getters and setters, with no checks or
 * conversion.
 */
package com.sf.api.bean.finance;

/**
 * 寄件费 消费者结算单
 */
public class GetConsignFeeListBean {
    private  String commission;//寄件费
    private  String courierPhoneNum;//收件人电话
    /**
     * Kept as a String here, while other beans in this package use a long for courier ids, so
     * comparing them needs a conversion.
     */
    private  String courierUserId;//收件人id
    private String courierUserName;//收件人姓名
    private String expressIcon;//快递公司图标
    /**
     * The underscore carries into the accessor names, getExpress_id and setExpress_id, unlike
     * expressId elsewhere in this package.
     */
    private String express_id;//快递公司id


    public String getCommission() {
        return commission;
    }

    public String getCourierPhoneNum() {
        return courierPhoneNum;
    }

    public String getCourierUserId() {
        return courierUserId;
    }

    public String getCourierUserName() {
        return courierUserName;
    }

    public String getExpressIcon() {
        return expressIcon;
    }



    public String getExpress_id() {
        return express_id;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCourierPhoneNum(String courierPhoneNum) {
        this.courierPhoneNum = courierPhoneNum;
    }

    public void setCourierUserId(String courierUserId) {
        this.courierUserId = courierUserId;
    }

    public void setCourierUserName(String courierUserName) {
        this.courierUserName = courierUserName;
    }

    public void setExpressIcon(String expressIcon) {
        this.expressIcon = expressIcon;
    }

    public void setExpress_id(String express_id) {
        this.express_id = express_id;
    }
}
