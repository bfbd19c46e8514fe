/*
 * Runs the printer screen. Each resume reloads the printer list, and each user action maps to a
 * model call with a tip dialog shown while the request runs. Printing takes two chained steps:
 * fetchAndPrint gets the label data for the chosen printer, then printLabel sends it to the
 * printer's modelId address. Each failure callback dismisses the tip dialog and shows the reason
 * in a wait dialog. A printer is returned to a caller only when initData found the intoData2
 * extra.
 */
package com.sf.business.module.personalCenter.print.setting;

import app.common.CollectionUtils;
import app.common.LogUtils;
import app.frame.error.ApiCallback;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.sf.api.bean.PrintDeviceInfo;
import com.sf.frame.base.BaseResult;

import java.util.List;

public class PrintSettingPresenterImpl extends PrintSettingPresenter {

    /** 外部传来的参数，如果不为空，则需要返回数据交给调用者处理 */
    private String extraData;

    @Override
    public void onViewResume() {
        super.onViewResume();

        // 加载打印机数据
        loadPrinters();
    }

    /** 加载打印机列表数据 */
    private void loadPrinters() {
        getView().showTipDialog("获取数据...");

        getModel().fetchPrinters(new ApiCallback<List<PrintDeviceInfo>>() {
            @Override
            protected void onFailure(int errCode, String reason) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(reason);
            }

            @Override
            protected void onSuccess(List<PrintDeviceInfo> result) throws Exception {
                // The list shows the label button only when the caller supplied order ids; the
                // status text depends on whether any printers came back.
                getView().dismissTipDialog();

                // 1、设置数据展示
                getView().showDevices(result, getModel().hasOrderIds());

                // 2、设置状态
                if (CollectionUtils.isCollectionEmpty(result)) {
                    getView().showStatus("你还没有添加打印机呀~~", true);
                } else {
                    getView().showStatus("已添加打印机", false);
                }
            }
        });
    }

    /** 触发打印，获取打印数据、打印 */
    private void fetchAndPrint(PrintDeviceInfo printerInfo) {
        getView().showTipDialog("获取打印信息");

        // The chosen printer is passed to the ApiCallback constructor and read back with getData
        // in onSuccess.
        getModel().fetchPrintData(printerInfo, new ApiCallback<String>(printerInfo) {
            @Override
            protected void onFailure(int errCode, String reason) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(reason);
            }

            @Override
            protected void onSuccess(String printData) throws Exception {
                // This dialog is replaced at once by printLabel's own dialog; modelId holds the
                // Bluetooth address recorded when the printer was added on the search screen.
                getView().showTipDialog("开始打印");

                // 拿到选择的打印机信息
                PrintDeviceInfo info = (PrintDeviceInfo) getData();
                // 开始打印
                printLabel(info.model, info.modelId, null, printData);
            }
        });
    }

    /** 打印标签 */
    private void printLabel(String model, String address, String command, String data) {
        getView().showTipDialog("打印标签...");

        getModel().printLabel(model, address, command, data, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errCode, String reason) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(reason);
            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("打印成功");
            }
        });
    }

    @Override
    protected PrintSettingModel createModel() {
        return new PrintSettingModel();
    }

    @Override
    void initData(Intent intent) {
        getModel().loadSettings(intent);

        extraData = intent.getStringExtra("intoData2");
        LogUtils.error(extraData);
    }

    @Override
    void deletePrinter(PrintDeviceInfo info) {
        getView().showTipDialog("删除中...");

        // The model has already removed the entry from the shared list when this callback runs, so
        // notifyDataChanged is enough and no reload is made.
        getModel().deletePrinter(info, new ApiCallback<BaseResult<Object>>(info) {
            @Override
            protected void onFailure(int errCode, String reason) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(reason);
            }

            @Override
            protected void onSuccess(BaseResult<Object> result) throws Exception {
                getView().dismissTipDialog();
                getView().notifyDataChanged();
                getView().showToast("已删除");
            }
        });
    }

    @Override
    void onPrintClick(PrintDeviceInfo info) {
        // 检查手机蓝牙
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With Bluetooth off, the enable prompt is shown and the print is dropped; the user taps
        // print again after enabling it.
        if (!adapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            getView().getContext().startActivity(intent);
            return;
        }
        // 触发打印
        fetchAndPrint(info);
    }

    @Override
    void finishWithPrinter(PrintDeviceInfo info) {
        // Without intoData2 a tap on a printer does nothing; with it, the chosen printer goes back
        // under intoData and the screen closes.
        if (extraData != null) {   // 如果存在外部传来的参数，把选中的打印机返回给调用者
            Intent intent = new Intent();
            intent.putExtra("intoData", info);
            getView().setResultIntent(intent);
            getView().onFinish();
        }

    }

    @Override
    void openSearch() {
        Intent intent = new Intent();
        // The activity passes request code 100 through to startActivityForResult.
        getView().startSearchActivity(intent, 100);
    }
}
