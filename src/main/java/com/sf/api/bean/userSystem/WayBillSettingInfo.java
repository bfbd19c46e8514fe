/*
 * Holds an id and an orderedMeans string. The fields are public and also have getters and setters,
 * so both routes reach the same state.
 */
package com.sf.api.bean.userSystem;

public class WayBillSettingInfo {
    public String id;
    public String orderedMeans;

    public String getId() {
        return id;
    }

    public String getOrderedMeans() {
        return orderedMeans;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderedMeans(String orderedMeans) {
        this.orderedMeans = orderedMeans;
    }
}
