/*
 * Moves a list of entries to the given small network outlet.
 */
package com.sf.api.bean;

public class TransferNetworkBean {
    public String networkId;//分拨小网点ID
    public String[] data;
}
