/*
 * Callbacks the size-picker presenter uses to choose the image set and highlight one size row.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting.printTemplate;

import com.sf.frame.base.BaseView;

public interface PrintTemplateView extends BaseView {
    void showPrintSizeImages(int printType);

    void setSelectedSize(int selectedSize);
}
