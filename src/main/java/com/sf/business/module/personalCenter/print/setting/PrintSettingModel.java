/*
 * Holds the caller's print settings and the list of printers bound to the user, and builds the
 * server requests behind the printer screen. loadSettings has to run first: it parses the intoData
 * extra into settingBean and creates the printers list. fetchPrinters refills that list and
 * deletePrinter shrinks it, both in place. fetchPrintData picks one of four print-data endpoints
 * by label type, and printLabel hands the returned data to PrintManager.
 */
package com.sf.business.module.personalCenter.print.setting;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;
import app.printer.PrintManager;
import app.util.JsonUtil;

import android.content.Intent;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.sf.api.bean.PrintDeviceInfo;
import com.sf.api.bean.incomeOrder.GetBatchPrintData;
import com.sf.api.bean.incomeOrder.GetReceiptPrintDataBody;
import com.sf.api.bean.incomeOrder.PrintDataInfo;
import com.sf.api.bean.incomeOrder.PrintSettingBean;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class PrintSettingModel extends BaseExecutor {
    /** 打印设置数据 */
    private PrintSettingBean settingBean;

    /**
     * Created once in loadSettings; every fetchPrinters returns this same instance, so the
     * activity's adapter keeps seeing changes to it.
     */
    private List<PrintDeviceInfo> printers;

    /** 删除打印机 */
    void deletePrinter(PrintDeviceInfo info, ApiCallback<BaseResult<Object>> callback) {
        Observable observable = ApiServices.getInstance().getUserSystemApi()
                .unbindDevice(info.id).map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // The entry is removed only after a 200 reply, and from the shared list, so
                    // the adapter shows the removal after notifyDataChanged.
                    printers.remove(info);
                    return result;
                });

        execute(observable, callback);
    }

    /** 获取打印数据 */
    void fetchPrintData(PrintDeviceInfo info, ApiCallback<String> callback) {
        Observable request;

        // Label type 4 sends all order ids as one comma-joined string. Types 3 and 5 use only the
        // first order id. Any other type sends the full id array. Every branch reads settingBean
        // as loaded by loadSettings.
        if (settingBean.getLabelType() == 4) {
            request = ApiServices.getInstance().getUserSystemApi()
                    .getMergedString(joinOrderIds());
        } else if (settingBean.getLabelType() == 3) {
            GetReceiptPrintDataBody body = new GetReceiptPrintDataBody();
            body.setOrderId(settingBean.getOrderIds()[0]);
            body.setPrinterModel(info.model);

            request = ApiServices.getInstance().getIncomeOrderApi().getReceiptPrintData(body);
        } else if (settingBean.getLabelType() == 5) {
            PrintDataInfo printDataInfo = new PrintDataInfo();
            printDataInfo.orderId = settingBean.getOrderIds()[0];
            printDataInfo.waybillNo = settingBean.getWaybillNo();
            printDataInfo.printerModel = info.model;

            request = ApiServices.getInstance().getIncomeOrderApi().printData(printDataInfo);
        } else {
            GetBatchPrintData.Request reqClass = new GetBatchPrintData.Request();
            reqClass.orderIds = settingBean.getOrderIds();
            reqClass.printerModel = info.model;

            request = ApiServices.getInstance().getIncomeOrderApi().getBatchPrintData(reqClass);
        }

        // All four requests are mapped the same way. A non-200 code becomes an ApiException with
        // the server's code, and empty data becomes the local error -10001, so the success path
        // only receives a non-empty print string.
        Observable observable = request.map((Function<BaseResult, String>) result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            if (TextUtils.isEmpty((CharSequence) result.data)) {
                throw new ApiException(-10001, "未获取到打印数据");
            }

            return (String) result.data;
        });

        execute(observable, callback);
    }

    /**
     * Example: ids {"A1","B2"} build "A1,B2,", and the last comma is trimmed to give "A1,B2".
     * Returns null when there are no ids.
     */
    private String joinOrderIds() {
        if (hasOrderIds()) {
            StringBuilder builder = new StringBuilder();
            for (String temp : settingBean.getOrderIds()) {
                builder.append(temp);
                builder.append(",");
            }
            int length = builder.length();
            if (length > 0) {
                builder.delete(length - 1, length);
                return builder.toString();
            }
        }
        return null;
    }

    void loadSettings(Intent intent) {
        // settingBean stays null when the intoData extra is absent; hasOrderIds checks for that
        // case.
        settingBean = JsonUtil.getExtra(intent, "intoData", PrintSettingBean.class);
        printers = new ArrayList<>();
    }

    boolean hasOrderIds() {
        // True only when a bean was parsed and holds at least one order id; the presenter uses it
        // to decide whether list rows show the label button.
        return settingBean != null && settingBean.getOrderIds().length > 0;
    }

    void printLabel(String model, String address, String command, String data, ApiCallback<Boolean> callback) {
        // Runs PrintManager's print observable through the same execute flow as the network calls;
        // the presenter passes the printer's model and modelId as model and address.
        execute(PrintManager.getInstance().print(model, address, command, data), callback, true);
    }

    void fetchPrinters(ApiCallback<List<PrintDeviceInfo>> callback) {
        Observable observable = ApiServices.getInstance().getUserSystemApi().getPrintDevices()
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }

                    // The list is cleared and refilled only for a non-empty reply; a null or empty
                    // reply leaves it as it was.
                    if (!CollectionUtils.isCollectionEmpty(result.data)) {
                        printers.clear();
                        printers.addAll(result.data);
                    }

                    return printers;
                });

        execute(observable, callback);
    }
}
