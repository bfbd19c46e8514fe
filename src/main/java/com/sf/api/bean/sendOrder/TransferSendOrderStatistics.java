/*
 * Four transfer counts as primitive ints, each reading 0 when unset.
 */
package com.sf.api.bean.sendOrder;

public class TransferSendOrderStatistics {

    public int readyInputCount;
    public int connectionCount;
    public int sendBackCount;
    public int connectEndCount;


}
