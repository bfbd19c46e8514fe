/*
 * Plain holder for a pickUpCode string and its setting id.
 */
package com.sf.api.bean.userSystem;

public class NetworkSetting {
    /**
     * pickUpCode : 0
     * id : 6ca1b8
     */

    public String pickUpCode;
    public String id;
}
