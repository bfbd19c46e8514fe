/*
 * Contract the pickup-code screen calls: loadPrintData once at creation and submitPrint with the
 * form's printer, size and three typed values.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting;

import com.sf.frame.base.BasePresenter;

public abstract class PickupCodePrintingPresenter extends BasePresenter<PickupCodePrintingView, PickupCodePrintingModel> {

    abstract void submitPrint(String printerText,String printTemplate,String fixedValue,String beginValue,String printNum);

    abstract void loadPrintData();
}
