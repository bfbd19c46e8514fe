/*
 * Lets the presenter write the auto-print toggle, printer name, template name or a whole stored
 * PrintInfo into the settings screen.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting.setting;

import com.sf.business.module.home.workbench.pickupCodePrinting.m.PrintInfo;
import com.sf.frame.base.BaseView;

public interface PrintTemplateSettingView extends BaseView {

    void setAutoPrint(boolean isSelected);

    void setDeviceName(String name);

    void setTemplateName(String name);

    void showPrintData(PrintInfo printConfig);
}
