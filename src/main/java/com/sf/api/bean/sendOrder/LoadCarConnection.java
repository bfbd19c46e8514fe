/*
 * Carries order IDs together with the id and name of the connection person.
 */
package com.sf.api.bean.sendOrder;

public class LoadCarConnection {

    public String[] orderIds;
    public String connectionPersonId;
    public String connectionPersonName;
}
