/*
 * Drives the print settings screen. loadData restores the last saved PrintInfo from preferences
 * and then asks the server for the auto-print flag. The pickers return a device or a template name
 * through handleActivityResult. submit saves the flag remotely; when it is on, submit then binds
 * the chosen device on the server. Only after that does finishWithResult store the new PrintInfo
 * locally and close the screen with it as the result; when the flag is off, submit finishes
 * directly. The three fields carry picker results, the submitted template and the stored config
 * across these asynchronous steps.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting.setting;

import app.util.JsonUtil;
import app.common.PrefsUtils;
import app.frame.error.ApiCallback;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.BatchPrintDeviceInfo;
import com.sf.api.bean.PrintDeviceInfo;
import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.business.module.home.workbench.pickupCodePrinting.m.PrintInfo;
import com.sf.business.module.home.workbench.pickupCodePrinting.printTemplate.PrintTemplateActivity;
import com.sf.business.module.personalCenter.print.setting.PrintSettingActivity;

public class PrintTemplateSettingPresenterImpl extends PrintTemplateSettingPresenter {
    /**
     * Set only by a printer-picker result; while it is null, the stored printConfig supplies the
     * device values.
     */
    private PrintDeviceInfo device;
    /**
     * Copied from the template name on submit and read later by saveDevice and finishWithResult.
     */
    private String printSize;
    /**
     * Parsed from the "print_data" preference; stays null when nothing has been stored yet.
     */
    private PrintInfo printConfig;

    @Override
    protected PrintTemplateSettingModel createModel() {
        return new PrintTemplateSettingModel();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request 100 is the printer picker and 101 the template picker, matching the codes
            // used in openPicker.
            if (requestCode == 100 && data != null) {
                device = (PrintDeviceInfo) data.getSerializableExtra("intoData");
                // Expects the picker to return a serializable PrintDeviceInfo under "intoData".
                getView().setDeviceName(device.model);
            } else if (requestCode == 101 && data != null) {
                String data2 = data.getStringExtra("intoData2");
                getView().setTemplateName(data2);
            }
        }
    }


    @Override
    void openPicker(int intoType, String currentTemplateName) {
        // Type 1 opens the template list with the current name under "intoData"; any other value
        // opens the printer settings.
        if (intoType == 1) {
            Intent intent = new Intent(getView().getContext(), PrintTemplateActivity.class);
            intent.putExtra("intoType", 1);
            intent.putExtra("intoData", currentTemplateName);
            getView().launchForResult(101, intent);
        } else {
            Intent intent = new Intent(getView().getContext(), PrintSettingActivity.class);
            intent.putExtra("intoData2", PrintTemplateSettingPresenterImpl.class.getName());
            getView().launchForResult(100, intent);
        }
    }

    @Override
    void loadData() {
        // An empty default means nothing has been saved yet; the views then keep their layout
        // defaults and printConfig stays null.
        String json = PrefsUtils.getString(getView().getContext(), "print_data", "");
        if (!TextUtils.isEmpty(json)) {
            printConfig = JsonUtil.fromJson(json, PrintInfo.class);
            getView().showPrintData(printConfig);
        }
        // Runs whether or not a local config exists, so the server's flag replaces the toggle
        // state taken from stored data when it arrives.
        loadAutoPrint();
    }

    public void loadAutoPrint() {
        getModel().fetchNetWorkInfo(new ApiCallback<NetWorkIdBean>() {
            @Override
            protected void onSuccess(NetWorkIdBean data) throws Exception {
                if (data != null) {
                    // Only 1 shows as on; 2 or any other value shows as off.
                    boolean isSelected = data.automaticPrinting == 1;
                    getView().setAutoPrint(isSelected);
                }
            }

            @Override
            protected void onFailure(int code, String message) throws Exception {

            }
        });
    }

    @Override
    void submit(boolean isSelected, String templateName, String deviceName) {
        // Stored before the asynchronous request so the callbacks can still read it when they run.
        this.printSize = templateName;
        getModel().saveAutoPrint(isSelected, new ApiCallback<Object>() {
            @Override
            protected void onSuccess(Object data) throws Exception {
                // Only an enabled auto-print needs a bound device; turning it off skips device
                // binding.
                if (isSelected) {
                    saveDevice(isSelected);
                } else {
                    finishWithResult(isSelected);
                }
            }

            @Override
            protected void onFailure(int code, String message) throws Exception {
                // On failure the message is shown and the screen stays open.
                getView().showToast(message);
            }
        });
    }

    @Override
    void validate(boolean isSelected, String templateName, String deviceName) {
        // Only switching on is checked, with the shown text "请选择" treated as no choice. The
        // template is checked first, so when both are missing only the template toast appears.
        if (isSelected) {
            if ("请选择".equals(templateName)) {
                getView().showToast("请选择打印模板");
                getView().setAutoPrint(false);
                return;
            }
            if ("请选择".equals(deviceName)) {
                getView().showToast("请选择打印机");
                getView().setAutoPrint(false);
            }
        }
    }

    private void finishWithResult(boolean isSelected) {
        // A null or empty template stops here with a toast, and no result is set.
        if (TextUtils.isEmpty(printSize)) {
            getView().showToast("请选择打印模板");
            return;
        }
        // A printer must come either from the picker or from the stored config.
        if (printConfig == null && device == null) {
            getView().showToast("请选择打印机");
            return;
        }
        PrintInfo intoData = new PrintInfo();
        intoData.automaticPrinting = isSelected;
        intoData.printSize = printSize;
        // A picker choice wins over the stored config: if the stored config holds printer A and
        // the user picked B, B's id, model and modelId are saved.
        if (device == null) {
            intoData.fixedValue = printConfig.fixedValue;
            intoData.deviceModel = printConfig.deviceModel;
            intoData.printNum = printConfig.printNum;
        } else {
            intoData.fixedValue = device.id;
            intoData.deviceModel = device.model;
            intoData.printNum = device.modelId;
        }
        // 保存数据
        PrefsUtils.putString(getView().getContext(), "print_data", JsonUtil.toJson(intoData));
        // The result intent is set before finishing so the caller receives the new PrintInfo.
        getView().setResultIntent(new Intent().putExtra("intoData", intoData));
        getView().onFinish();
    }

    private void saveDevice(boolean isSelected) {
        BatchPrintDeviceInfo deviceInfo = new BatchPrintDeviceInfo();
        // The remaining fields are constants sent with every binding request.
        deviceInfo.printSize = printSize;
        deviceInfo.deviceType = "android";
        deviceInfo.equipmentType = 2;
        deviceInfo.printDefault = 1;
        deviceInfo.printType = 2;
        if (device == null) {
            if (printConfig == null) {
                getView().showToast("请选择打印机");
                getView().setAutoPrint(false);
                return;
            }
            // The id is kept as a string and parsed here; a non-numeric value throws before any
            // request is sent.
            deviceInfo.id = Integer.parseInt(printConfig.fixedValue);
            deviceInfo.model = printConfig.deviceModel;
            deviceInfo.modelId = printConfig.printNum;
        } else {
            deviceInfo.id = Integer.parseInt(device.id);
            deviceInfo.model = device.model;
            deviceInfo.modelId = device.modelId;
        }
        getModel().saveDeviceInfo(deviceInfo, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) throws Exception {
                // A true result finishes with the result; otherwise the toggle is reset to off so
                // it does not show a state that was not saved.
                if (data) {
                    getView().showToast("保存成功");
                    finishWithResult(isSelected);
                } else {
                    getView().showToast("保存失败");
                    getView().setAutoPrint(false);
                }
            }

            @Override
            protected void onFailure(int code, String message) throws Exception {
                // A failed binding also resets the toggle to off after showing the message.
                getView().showWaitDialog(message);
                getView().setAutoPrint(false);
            }
        });
    }
}
