/*
 * Plain data holder of eight public integer counters, each a quantity for one workbench status.
 */
package com.sf.api.bean.workbench;

public class WorkbenchStatistics {

    public int stayQuantity;

    public int inputQuantity;

    public int temporaryQuantity;

    public int backupsQuantity;

    public int timeOutQuantity;

    public int outQuantity;

    public int failQuantity;

    public int pendingQuantity;
}
