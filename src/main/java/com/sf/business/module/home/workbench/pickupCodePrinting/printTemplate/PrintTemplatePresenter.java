/*
 * Contract for the size picker: initTemplate once from the launching Intent, selectSize on each
 * row click and confirmSize to return the choice.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting.printTemplate;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class PrintTemplatePresenter extends BasePresenter<PrintTemplateView, PrintTemplateModel> {
    abstract void selectSize(int selectedSize);

    abstract void initTemplate(Intent intent);

    abstract void confirmSize();
}
