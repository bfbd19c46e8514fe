/*
 * Declares the sign-screen operations the activity calls on its presenter, on top of the shared
 * scan presenter with its view and model types fixed.
 */
package com.sf.business.module.sign;

import app.scan.DecodeResult;

import android.content.Intent;

public abstract class ScanSignPresenter extends com.sf.business.scan.view.ScanPresenter<ScanSignView, ScanSignModel> {
    abstract void handleIntent(Intent intent);

    abstract void showResetConfirm();

    abstract void confirmSign();

    abstract void openPhotoPreview();

    abstract void queryWaybill(DecodeResult result);

}
