/*
 * Read-only network point details: id, name, address, contact and mobile as strings, plus an
 * integer status.
 */
package com.sf.api.bean.userSystem;

/**
 * 上级/下级网点信息
 */
public class ParentNetworkInfoBean {

    private String networkId;
    private String networkName;
    private String address;
    private String contact;
    private String mobile;
    /**
     * Its values are not defined in this class; when unset it reads 0.
     */
    private int status;

    public String getNetworkId() {
        return networkId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getAddress() {
        return address;
    }

    public String getContact() {
        return contact;
    }

    public String getMobile() {
        return mobile;
    }

    public int getStatus() {
        return status;
    }
}
