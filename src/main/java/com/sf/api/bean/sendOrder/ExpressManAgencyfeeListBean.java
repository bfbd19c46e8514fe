/*
 * One row of a list of couriers' collection fee rules. It pairs the rule's fee, expiry days and
 * status with the courier's name, phone and company logo. Every one of its twelve fields is a
 * String, including numeric and boolean values, so callers parse them before doing math or tests.
 */
package com.sf.api.bean.sendOrder;

public class ExpressManAgencyfeeListBean {
    /**
     * expireDays : 1
     * expressId : 6
     * expressManId : 500020
     * fee : 2.00
     * hasNonChecked : false
     * id : 2
     * networkId : 024
     * sffwFee : 2.00
     * status : 1
     */

    private String  expireDays;
    private String  expressId;
    private String  expressManId;
    /**
     * Amounts are text such as "2.00", so compare them only after parsing them as numbers, because
     * "2.00" and "2" differ as strings.
     */
    private String  fee;
    /**
     * This holds text like "false", so test it with "true".equals(...) or Boolean.parseBoolean
     * rather than treating it as a boolean.
     */
    private String  hasNonChecked;
    private String  id;
    /**
     * Logo reference for the courier's company; it does not appear in the sample and may be null.
     */
    private String  logisticsCompanyImg;
    private String  name;
    private String  networkId;
    private String  phone;
    private String  sffwFee;
    /**
     * Status is text such as "1", so compare it as a string.
     */
    private String  status;

    public String getExpireDays() {
        return expireDays;
    }

    public String getExpressId() {
        return expressId;
    }

    public String getExpressManId() {
        return expressManId;
    }

    public String getFee() {
        return fee;
    }

    public String getHasNonChecked() {
        return hasNonChecked;
    }

    public String getId() {
        return id;
    }

    public String getLogisticsCompanyImg() {
        return logisticsCompanyImg;
    }

    public String getName() {
        return name;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getPhone() {
        return phone;
    }

    public String getSffwFee() {
        return sffwFee;
    }

    public String getStatus() {
        return status;
    }

    public void setExpireDays(String expireDays) {
        this.expireDays = expireDays;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setExpressManId(String expressManId) {
        this.expressManId = expressManId;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setHasNonChecked(String hasNonChecked) {
        this.hasNonChecked = hasNonChecked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogisticsCompanyImg(String logisticsCompanyImg) {
        this.logisticsCompanyImg = logisticsCompanyImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSffwFee(String sffwFee) {
        this.sffwFee = sffwFee;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
