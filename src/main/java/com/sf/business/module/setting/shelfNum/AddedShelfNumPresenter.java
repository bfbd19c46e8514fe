/*
 * Declares what the shelf barcode screen forwards to its presenter: button clicks, input changes
 * and setup from the launch intent.
 */
package com.sf.business.module.setting.shelfNum;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class AddedShelfNumPresenter extends BasePresenter<AddedShelfNumView, AddedShelfNumModel> {
    abstract void onButtonClick(String name);

    abstract void onInputChanged(String type, String text);

    abstract void init(Intent intent);
}
