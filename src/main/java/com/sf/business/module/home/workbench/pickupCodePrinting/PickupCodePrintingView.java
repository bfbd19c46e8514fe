/*
 * Callbacks the pickup-code presenter uses to fill the form: the automatic-printing toggle, the
 * chosen printer model, saved print settings and the chosen size text.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting;

import com.sf.api.bean.PrintDeviceInfo;
import com.sf.business.module.home.workbench.pickupCodePrinting.m.PrintInfo;
import com.sf.frame.base.BaseView;

public interface PickupCodePrintingView  extends BaseView {
    void setAutomaticPrinting(boolean automatic);
    void showDevice(PrintDeviceInfo deviceInfo);

    void showPrintInfo(PrintInfo printInfo);

    void showTemplateName(String data);
}
