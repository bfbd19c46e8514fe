/*
 * Declares what the value-added-service screen forwards: loading the intent, toggling freshness,
 * opening the packing-material and receipt-type pickers, applying picked receipt types, and
 * confirming.
 */
package com.sf.business.module.send.input.valueAddedService;

import android.content.Intent;

import com.sf.business.module.data.ReceiptTypeEntity;
import com.sf.frame.base.BasePresenter;

import java.util.List;

public abstract class ValueAddedServicePresenter extends BasePresenter<ValueAddedServiceView, ValueAddedServiceModel> {
    abstract void loadIntent(Intent intent);

    abstract void updateFresh(boolean check);

    abstract void openPackingMaterial();

    abstract void updateReceiptTypes(List<ReceiptTypeEntity> data);

    abstract void openReceiptTypeDialog();

    abstract void confirm();
}
