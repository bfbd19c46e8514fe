/*
 * The calls the shelf barcode presenter uses to show the barcode and set the button's state and
 * label.
 */
package com.sf.business.module.setting.shelfNum;

import android.graphics.Bitmap;

import com.sf.frame.base.BaseView;

public interface AddedShelfNumView extends BaseView {
    void showBarcode(boolean succeed, String describe, Bitmap bitmap);

    void setPrintButton(boolean enabled, String name);
}
