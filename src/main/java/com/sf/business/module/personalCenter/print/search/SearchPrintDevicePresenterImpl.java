/*
 * Drives Bluetooth printer discovery, pairing and registration for the search screen. startScan
 * asks to enable Bluetooth if it is off; otherwise it seeds the list with already-bonded classic
 * and dual-mode devices, starts discovery, and starts a timer whose tick stops it. deviceReceiver
 * is registered on resume and unregistered in stopTasks; it adds each newly found, named classic
 * or dual device to the model and refreshes the view. Tapping a device stops discovery, then
 * either uploads an already bonded device or starts bonding, and the bond-state broadcast uploads
 * the device once it is bonded. The discovering flag links startScan, stopDiscovery and the timer.
 */
package com.sf.business.module.personalCenter.print.search;

import app.common.CollectionUtils;
import app.common.LogUtils;
import app.common.RxUtils;
import app.frame.error.ApiCallback;
import app.printer.util.BluetoothUtils;
import app.util.Timers;
import app.util.ViewUtils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import com.sf.api.bean.PrintDeviceInfo;
import com.sf.mylibrary.R;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class SearchPrintDevicePresenterImpl extends SearchPrintDevicePresenter {
    /**
     * Assigned in startScan; stopDiscovery only uses it while discovering is true, and that flag
     * is only set after this field has been assigned.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * True from startDiscovery in startScan until cancelDiscovery in stopDiscovery; it blocks a
     * second scan while one runs and stops discovery from being cancelled twice.
     */
    private boolean discovering;

    private IntentFilter discoveryFilter;
    private Disposable discoveryTimer;

    /**
     * Lets the success status text appear once, on the first new device this presenter sees; it is
     * never set back to true.
     */
    private boolean firstResult = true;

    /** 蓝牙搜索接收器 */
    private BroadcastReceiver deviceReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }

            if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
                // 搜索到一个蓝牙
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                if (device == null) {
                    return;
                }

                // 直接过滤设备名称为空的
                if (TextUtils.isEmpty(device.getName())) {
                    return;
                }
                // Only devices with a non-empty name get this far, which matters because
                // isDeviceSaved later compares the name.
                LogUtils.error("搜索蓝牙 ： " + device.getName() + " -- " + device.getAddress() + " -- "
                        + device.getType());

                // 只允许显示经典蓝牙和双蓝
                if (device.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC ||
                        device.getType() == BluetoothDevice.DEVICE_TYPE_DUAL) {
                    // 判断是否已经添加
                    if (!getModel().addFoundDevice(device)) {
                        // A repeated ACTION_FOUND for a device that is already listed stops here,
                        // so the view is not refreshed for it.
                        return;
                    }

                    if (firstResult) {
                        firstResult = false;
                        getView().showStatus(ViewUtils.getString(R.string.search_success));
                    }

                    // Hides the progress dialog from startScan as soon as a new device is listed;
                    // discovery itself keeps running until stopDiscovery.
                    getView().dismissTipDialog();
                    getView().showDevices(getModel().getFoundDevices());
                }
            } else if (intent.getAction().equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                // 配对状态监听
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }

                LogUtils.error("配对结果：" + device.getBondState());
                // BOND_BONDING is only logged. BOND_NONE is reported as a failed pairing.
                // BOND_BONDED continues into the upload, the same path addDevice takes for a
                // device that is already bonded.
                if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                    getView().showToast("配对失败");
                    getView().dismissTipDialog();
                } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    getView().showToast("配对成功");
                    getView().dismissTipDialog();

                    // 添加打印机
                    addPrinter(device);
                }
            }
        }
    };

    /** 添加打印机 */
    private void addPrinter(BluetoothDevice device) {
        // Uploads the device through the model. On success a dialog asks whether to go back, and
        // its action string 继续添加 is what onActionClick matches in order to call submitResult.
        getView().showTipDialog("提交数据...");
        getModel().uploadDevice(device, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errCode, String reason) throws Exception {
                getView().dismissTipDialog();
                // The failure reason is shown in a wait dialog, and the device stays out of
                // savedDevices.
                getView().showWaitDialog(reason);
            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().dismissTipDialog();

                getView().showDialog("温馨提示", "打印机添加成功，是否返回上一页面？",
                        "继续添加", R.color.auto_sky_blue, "返回", R.color.auto_unable_text,
                        "继续添加", null);
            }
        });
    }

    /** 启动定时任务，到时停止搜索 */
    private void startTimer() {
        // Each tick calls stopDiscovery, which disposes this same timer, so no further ticks
        // arrive after the first one that reaches it.
        discoveryTimer = Timers.periodicTimerFromZero(
                1L, 10000L, aLong -> stopDiscovery());
    }

    /** 取消搜索 */
    private void stopDiscovery() {
        // Guarded by discovering, so repeated calls from the timer, a device tap or stopTasks
        // cancel discovery only once; the timer is disposed in every case.
        if (discovering) {
            getView().dismissTipDialog();

            bluetoothAdapter.cancelDiscovery();
            discovering = false;
        }

        cancelTimer();
    }

    private void cancelTimer() {
        RxUtils.dispose(discoveryTimer);
    }

    @Override
    protected SearchPrintDeviceModel createModel() {
        return new SearchPrintDeviceModel();
    }

    @Override
    public void onActionClick(String action, Object data) {
        // The only action handled is 继续添加 from the success dialog in addPrinter, which leaves the
        // screen with the saved printers.
        if ("继续添加".equals(action)) {
            submitResult();
        }
    }

    @Override
    public void onViewResume() {
        super.onViewResume();

        // The receiver is registered on each resume and unregistered in stopTasks; it uses the
        // filter from initFilter, so initFilter has to run first.
        getView().getContext().registerReceiver(deviceReceiver, discoveryFilter);
    }

    @Override
    public void stopTasks() {
        super.stopTasks();
        stopDiscovery();

        // Pairs with the registration in onViewResume.
        getView().getContext().unregisterReceiver(deviceReceiver);
    }

    @Override
    void initFilter() {
        // onReceive has no branch for ACTION_PAIRING_REQUEST, so those broadcasts arrive and have
        // no effect.
        discoveryFilter = new IntentFilter();
        discoveryFilter.addAction(BluetoothDevice.ACTION_FOUND);
        discoveryFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        discoveryFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    }

    @Override
    void addDevice(BluetoothDevice bluetoothDevice) {
        // Discovery is stopped before pairing or uploading, even when the tapped device turns out
        // to be saved already.
        stopDiscovery();

        if (getModel().isDeviceSaved(bluetoothDevice)) {
            getView().showToast("打印机已添加，请勿重复添加！");
            return;
        }

        // A bonded device is uploaded at once. An unbonded device starts pairing, and its upload
        // waits for the BOND_BONDED broadcast. A device in BOND_BONDING gets neither.
        if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
            addPrinter(bluetoothDevice);
        } else if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
            BluetoothUtils.createBond(bluetoothDevice);
            getView().showTipDialog("设备配对中");
        }
    }

    @Override
    void submitResult() {
        // With nothing saved, the screen closes with RESULT_CANCELED and an empty intent.
        // Otherwise the saved list goes into the result extra with RESULT_OK; the Serializable
        // cast relies on it being the ArrayList the model creates.
        Intent intent = new Intent();
        int resultCode = Activity.RESULT_CANCELED;

        List<PrintDeviceInfo> infos = getModel().getSavedDevices();
        if (!CollectionUtils.isCollectionEmpty(infos)) {
            intent.putExtra("result", (Serializable) infos);
            resultCode = Activity.RESULT_OK;
        }

        getView().finishWithResult(resultCode, intent);
    }

    @Override
    void startScan() {
        // If Bluetooth is off, the system enable prompt is started and the method returns, so the
        // user has to press scan again after enabling it.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            getView().getContext().startActivity(intent);
            return;
        }

        if (!discovering) {
            // Bonded devices are listed first only when nothing has been found yet; they pass the
            // same classic/dual type check as scan results and the same repeat check in
            // addFoundDevice.
            if (CollectionUtils.isCollectionEmpty(getModel().getFoundDevices())) {
                Set<BluetoothDevice> remoteDevices = bluetoothAdapter.getBondedDevices();
                if (!CollectionUtils.isCollectionEmpty(remoteDevices)) {
                    for (BluetoothDevice device : remoteDevices) {
                        if (device.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC ||
                                device.getType() == BluetoothDevice.DEVICE_TYPE_DUAL) {
                            getModel().addFoundDevice(device);
                        }
                    }
                    if (!CollectionUtils.isCollectionEmpty(getModel().getFoundDevices())) {
                        getView().showDevices(getModel().getFoundDevices());
                    }
                }
            }

            getView().showTipDialog("搜索中...");

            bluetoothAdapter.startDiscovery();
            discovering = true;
            // The timer is started only after discovering is set, so its tick's stopDiscovery
            // actually cancels the scan.
            startTimer();
        }
    }
}
