/*
 * Keeps two in-memory lists for the search screen: printers registered with the server during this
 * visit, and Bluetooth devices found by the scan. uploadDevice posts a device's name and address
 * as a PrintDeviceInfo and appends it to savedDevices only on a 200 reply; the presenter later
 * returns that list to the caller. addFoundDevice keeps foundDevices free of repeats, and
 * isDeviceSaved matches devices on name and address.
 */
package com.sf.business.module.personalCenter.print.search;

import android.bluetooth.BluetoothDevice;
import android.os.Build;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import io.reactivex.Observable;

import com.sf.api.bean.PrintDeviceInfo;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class SearchPrintDeviceModel extends BaseExecutor {
    /** 记录已保存的设备信息 */
    private List<PrintDeviceInfo> savedDevices;

    /** 记录已搜索到的蓝牙设备 */
    private List<BluetoothDevice> foundDevices;

    /**
     * 提交打印机
     */
    void uploadDevice(BluetoothDevice device, ApiCallback<Boolean> callback) {
        // The Bluetooth name is sent as model and the MAC address as modelId; isDeviceSaved later
        // compares these same two fields.
        PrintDeviceInfo printDeviceInfo = new PrintDeviceInfo();
        printDeviceInfo.model = device.getName();                   // 型号
        printDeviceInfo.modelId = device.getAddress();              // 型号ID
        printDeviceInfo.deviceType = "android";                     // 设备类型
        printDeviceInfo.deviceCode = Build.MODEL;                   // 设备号

        Observable observable = ApiServices.getInstance().getUserSystemApi()
                .addPrintDevice(printDeviceInfo).map(result -> {
                    // A non-200 code becomes an ApiException thrown inside map, so the observable
                    // errors out and the device is not recorded locally.
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // Created lazily, so getSavedDevices returns null until the first successful
                    // upload; submitResult treats null and empty the same way.
                    if (savedDevices == null) {
                        savedDevices = new ArrayList<>();
                    }
                    savedDevices.add(printDeviceInfo);
                    return true;
                });

        execute(observable, callback);
    }

    /** 添加到搜索结果列表 */
    boolean addFoundDevice(BluetoothDevice device) {
        if (foundDevices == null) {
            foundDevices = new ArrayList<>();
        }
        // Returns false for a device that is already listed (BluetoothDevice equality compares
        // addresses); the receiver uses that false to skip refreshing the view.
        return foundDevices.contains(device) ? false : foundDevices.add(device);
    }

    /** 获取已保存的打印机列表 */
    List<PrintDeviceInfo> getSavedDevices() {
        return savedDevices;
    }

    public List<BluetoothDevice> getFoundDevices() {
        return foundDevices;
    }

    /** 设备是否已经保存 */
    boolean isDeviceSaved(BluetoothDevice device) {
        // A device counts as saved only when both its name and its address equal a record made by
        // uploadDevice; with nothing saved the result is false.
        if (!CollectionUtils.isCollectionEmpty(savedDevices)) {
            for (PrintDeviceInfo info : savedDevices) {
                if (info.model.equals(device.getName()) && info.modelId.equals(device.getAddress())) {
                    return true;
                }
            }
        }
        return false;
    }
}
