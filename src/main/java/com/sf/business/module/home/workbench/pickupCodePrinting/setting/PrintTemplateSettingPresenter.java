/*
 * Declares what the print settings screen asks of its presenter: opening the template or printer
 * picker, loading stored settings, validating the toggle and submitting.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting.setting;

import com.sf.frame.base.BasePresenter;

public abstract class PrintTemplateSettingPresenter extends BasePresenter<PrintTemplateSettingView, PrintTemplateSettingModel> {

    abstract void openPicker(int intoType, String currentTemplateName);

    abstract void loadData();

    abstract void submit(boolean isSelected, String templateName, String deviceName);

    abstract void validate(boolean isSelected, String templateName, String deviceName);
}
