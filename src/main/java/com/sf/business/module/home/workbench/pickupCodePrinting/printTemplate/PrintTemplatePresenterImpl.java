/*
 * Holds the selected size index, preselects it from the caller's "intoData" text and returns the
 * matching size text under "intoData2" when confirmed.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting.printTemplate;

import android.content.Intent;

public class PrintTemplatePresenterImpl extends PrintTemplatePresenter {
    /**
     * -1 means no size has been selected yet. confirmSize then falls back to 40*30.
     */
    int selectedSize = -1;

    @Override
    protected PrintTemplateModel createModel() {
        return new PrintTemplateModel();
    }

    @Override
    public void selectSize(int selectedSize) {
        // Repeat clicks on the selected row skip redrawing. Because the index starts at -1, the
        // first selection always applies.
        if (this.selectedSize == selectedSize) {
            return;
        }
        this.selectedSize = selectedSize;
        getView().setSelectedSize(selectedSize);
    }

    @Override
    void initTemplate(Intent intent) {
        String intoData = intent.getStringExtra("intoData");
        // Defaults to 1 when the caller sends no intoType.
        int intoType = intent.getIntExtra("intoType", 1);
        getView().showPrintSizeImages(intoType);
        if ("40*30".equals(intoData)) {
            selectSize(1);
        }else if ("50*30".equals(intoData)) {
            selectSize(2);
        }else if ("60*40".equals(intoData)) {
            selectSize(3);
        }else {
            selectSize(1);
        }

    }

    @Override
    void confirmSize() {
        Intent intent = new Intent();
        String arr = "40*30";
        switch (selectedSize){
            case 1:
                arr = "40*30";
                break;
            case 2:
                arr = "50*30";
                break;
            case 3:
                arr = "60*40";
                break;
        }
        // "intoData2" is the key the pickup-code presenter reads for request code 101.
        intent.putExtra("intoData2",arr);
        getView().setResultIntent(intent);
        getView().onFinish();
    }
}
