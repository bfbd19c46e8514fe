/*
 * Binds the record presenter to a new EnterWarehousingRecordModel. Its onConfirm and
 * loadIntentData overrides have empty bodies.
 */
package com.sf.business.module.dispatch.scanningWarehousing.record;

import android.content.Intent;

public class EnterWarehousingRecordPresenterImpl extends EnterWarehousingRecordPresenter {
    @Override
    protected EnterWarehousingRecordModel createModel() {
        return new EnterWarehousingRecordModel();
    }

    @Override
    void onConfirm() {

    }

    @Override
    void loadIntentData(Intent data) {

    }
}
