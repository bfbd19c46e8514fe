/*
 * Abstract contract the search activity calls into: build the broadcast filter, start a scan,
 * handle a tapped device, and finish with the result.
 */
package com.sf.business.module.personalCenter.print.search;

import android.bluetooth.BluetoothDevice;

import com.sf.frame.base.BasePresenter;

/**
 * 搜索打印机
 */
public abstract class SearchPrintDevicePresenter
        extends BasePresenter<SearchPrintDeviceView, SearchPrintDeviceModel> {
    abstract void initFilter();

    abstract void addDevice(BluetoothDevice device);

    abstract void submitResult();

    abstract void startScan();
}
