/*
 * Holds a district and a town, each as a name plus a nullable Integer code, and lets each be
 * replaced one at a time through setters.
 */
package com.sf.api.bean.userSystem;

public class BaseAreaBean {
    private String districtName;
    private Integer districtCode;
    private String townName;
    private Integer townCode;

    /**
     * No no-argument constructor is declared, so a subclass must pass all four values through
     * super; null codes are stored as given.
     */
    public BaseAreaBean(String districtName, Integer districtCode, String townName, Integer townCode) {
        this.districtName = districtName;
        this.districtCode = districtCode;
        this.townName = townName;
        this.townCode = townCode;
    }

    public Integer getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public Integer getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setDistrictCode(Integer districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setTownCode(Integer townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
