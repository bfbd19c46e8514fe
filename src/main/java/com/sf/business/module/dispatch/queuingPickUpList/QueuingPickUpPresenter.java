/*
 * Declares the screen operations the activity calls on its presenter, on top of the signing
 * support inherited from ScanSignPresenter.
 */
package com.sf.business.module.dispatch.queuingPickUpList;

import app.ui.adapter.DispatchTaskAdapter2;
import app.dispatch.signing.ScanSignPresenter;

import android.content.Intent;

public abstract class QueuingPickUpPresenter extends ScanSignPresenter<QueuingPickUpView, QueuingPickUpModel> {
    abstract DispatchTaskAdapter2.ActionListener getItemCallback();

    abstract void confirmBatchSign();

    abstract void parseIntent(Intent intent);

    abstract void loadMore();

    abstract void refresh();

    abstract void onSearch(int type, String value);
}
