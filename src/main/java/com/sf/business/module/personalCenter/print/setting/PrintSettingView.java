/*
 * Callbacks the printer presenter uses to fill the list, refresh it after a delete, set the status
 * line, and launch the search screen for a result.
 */
package com.sf.business.module.personalCenter.print.setting;

import android.content.Intent;

import com.sf.api.bean.PrintDeviceInfo;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface PrintSettingView extends BaseView {
    void showDevices(List<PrintDeviceInfo> printDeviceInfoList, boolean showLabelButton);

    void startSearchActivity(Intent intent, int requestCode);

    void notifyDataChanged();

    void showStatus(String status, boolean center);
}
