/*
 * Callbacks the search presenter uses to show status text, list found devices and close the screen
 * with a result.
 */
package com.sf.business.module.personalCenter.print.search;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.sf.frame.base.BaseView;

import java.util.List;

public interface SearchPrintDeviceView extends BaseView {
    void finishWithResult(int resultCode, Intent intent);

    void showStatus(String status);

    void showDevices(List<BluetoothDevice> data);

}
