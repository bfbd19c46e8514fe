/*
 * Abstract contract the printer screen calls into: read launch extras, open the search screen,
 * delete a printer, print on one, and return a chosen printer.
 */
package com.sf.business.module.personalCenter.print.setting;

import android.content.Intent;

import com.sf.api.bean.PrintDeviceInfo;
import com.sf.frame.base.BasePresenter;

public abstract class PrintSettingPresenter extends BasePresenter<PrintSettingView, PrintSettingModel> {
    /** 选择当前打印机 */
    abstract void finishWithPrinter(PrintDeviceInfo info);

    abstract void initData(Intent intent);

    abstract void deletePrinter(PrintDeviceInfo info);

    abstract void onPrintClick(PrintDeviceInfo info);

    abstract void openSearch();
}
