/*
 * Holds what the value-added-service presenter needs from the screen: showing receipt names,
 * material text and the freshness flag, and opening the receipt-type picker.
 */
package com.sf.business.module.send.input.valueAddedService;

import com.sf.business.module.data.ReceiptTypeEntity;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface ValueAddedServiceView extends BaseView {
    void showReceiptTypeNames(String receiptTypeNames);

    void showMaterialDetails(String materialDetails);

    void setFresh(boolean fresh);

    void showReceiptTypeDialog(List<ReceiptTypeEntity> dialogData);
}
