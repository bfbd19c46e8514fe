/*
 * Drives the pickup-code screen. It takes results from the child screens, checks the form, asks
 * the server for batch label data and then sends each returned label to the printer. printDevice
 * is set only from a request-100 result, and submitPrint refuses to print while it is null.
 * loadPrintData prefers settings saved under "print_data" and queries the network for the
 * automatic-printing flag only when nothing is saved.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.BatchPrintInfo;
import com.sf.api.bean.PrintDeviceInfo;
import com.sf.api.bean.userSystem.BatchPrintBean;
import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.business.module.home.workbench.pickupCodePrinting.m.PrintInfo;

import java.util.List;

import app.frame.error.ApiCallback;
import app.common.CollectionUtils;
import app.common.PrefsUtils;
import app.printer.PrintManager;
import app.util.JsonUtil;

public class PickupCodePrintingPresenterImpl extends PickupCodePrintingPresenter {
    /**
     * Printer chosen in the settings screen. Its model and modelId are used for both the batch
     * request and every print call.
     */
    private PrintDeviceInfo printDevice;

    private PrintManager printService;

    @Override
    protected PickupCodePrintingModel createModel() {
        return new PickupCodePrintingModel();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // 100: printer chosen, 101: template size chosen, 102: template settings saved
        if (resultCode == Activity.RESULT_OK) {
            // Each branch also needs its own extra key. A RESULT_OK result that lacks that key
            // changes nothing on screen.
            if (requestCode == 100 && data.hasExtra("intoData")) {
                printDevice = (PrintDeviceInfo) data.getSerializableExtra("intoData");
                getView().showDevice(printDevice);
            } else if (requestCode == 101 && data.hasExtra("intoData2")) {
                String intoData2 = data.getStringExtra("intoData2");
                getView().showTemplateName(intoData2);
            } else if (requestCode == 102 && data.hasExtra("intoData")) {
                PrintInfo printInfo = (PrintInfo) data.getSerializableExtra("intoData");
                getView().showPrintInfo(printInfo);
            }
        }
    }

    @Override
    void submitPrint(String printerText, String printTemplate, String fixedValue, String beginValue, String printNum) {
        // Checks run in form order and stop at the first failure, so only one toast shows. "请选择"
        // is the placeholder text shown while a row has nothing chosen.
        if ("请选择".equals(printTemplate)) {
            getView().showToast("请选择打印模板");
            return;
        }
        // The row text alone is not enough. A device object must have come back from request 100.
        if ("请选择".equals(printerText) || this.printDevice == null) {
            getView().showToast("请选择打印机");
            return;
        }
        if (TextUtils.isEmpty(fixedValue)) {
            getView().showToast("请输入标签固定值");
            return;
        }
        if (TextUtils.isEmpty(beginValue)) {
            getView().showToast("请输入初始值");
            return;
        }
        if (TextUtils.isEmpty(printNum)) {
            getView().showToast("请输入打印个数");
            return;
        }

        BatchPrintInfo batchPrintInfo = new BatchPrintInfo();
        // The model comes from the stored device object. The printerText parameter is used only
        // for the placeholder check above.
        batchPrintInfo.model = this.printDevice.model;
        // printSize is the size text from the picker, such as "40*30".
        batchPrintInfo.printSize = printTemplate;
        batchPrintInfo.fixedValue = fixedValue;
        // Both numbers are parsed before any request is made. For example "1001" and "5" give 1001
        // and 5, while "abc" or a value above Integer.MAX_VALUE throws, shows the toast and sends
        // nothing.
        try {
            batchPrintInfo.beginValue = Integer.valueOf(beginValue);
            batchPrintInfo.printNum = Integer.valueOf(printNum);
        } catch (NumberFormatException e) {
            getView().showToast("请输入正确的数字");
            return;
        }

        getModel().getBatchPrintData(batchPrintInfo, new ApiCallback<List<BatchPrintBean>>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showToast(msg);
            }

            @Override
            protected void onSuccess(List<BatchPrintBean> batchPrintBeans) throws Exception {
                // A null or empty list means the server has no template for this printer model, so
                // the user gets a toast and nothing prints.
                if (!CollectionUtils.isCollectionEmpty(batchPrintBeans)){
                    if (printService == null) {
                        printService = PrintManager.getInstance();
                    }
                    // One tip dialog covers the whole batch. Each print callback dismisses it, and
                    // every successful label shows its own success toast.
                    getView().showTipDialog("打印标签...");
                    for (BatchPrintBean batchPrintBean : batchPrintBeans) {
                        // One print call is started per returned label without waiting for the
                        // previous one. Each sends the device model, modelId and that label's
                        // program data.
                        getModel().print(PickupCodePrintingPresenterImpl.this.printDevice.model,PickupCodePrintingPresenterImpl.this.printDevice.modelId, "", batchPrintBean.getProgramData(),new ApiCallback<Boolean>() {
                            @Override
                            protected void onFailure(int code, String msg) throws Exception {
                                getView().dismissTipDialog();
                                // On failure the tip dialog is replaced by a wait dialog that
                                // shows the printer's message.
                                getView().showWaitDialog(msg);
                            }

                            @Override
                            protected void onSuccess(Boolean aBoolean) throws Exception {
                                getView().showToast("打印成功");
                                getView().dismissTipDialog();
                            }
                        });
                    }
                }else {
                    getView().showToast("请先在后台添加此型号的打印模板");
                }
            }
        });
    }


    @Override
    void loadPrintData() {
        // Saved settings are JSON for PrintInfo. An empty string means nothing is saved yet.
        String printdata = PrefsUtils.getString(getView().getContext(), "print_data", "");
        if (!TextUtils.isEmpty(printdata)) {
            PrintInfo printInfo = JsonUtil.fromJson(printdata, PrintInfo.class);
            getView().showPrintInfo(printInfo);
        }else {
            // The network flag is consulted only when there are no saved settings, because saved
            // settings already carry automaticPrinting.
            checkAutomaticPrinting();
        }
    }

    public void checkAutomaticPrinting() {
        getModel().getNetWorkInfo(new ApiCallback<NetWorkIdBean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
            }

            @Override
            protected void onSuccess(NetWorkIdBean netWorkIdBean) throws Exception {
                if (netWorkIdBean != null){
                    // Only 1 turns automatic printing on. Any other value shows it as off.
                    boolean isAutomatic =  netWorkIdBean.automaticPrinting == 1 ? true : false;
                    getView().setAutomaticPrinting(isAutomatic);
                }
            }
        });
    }

}
