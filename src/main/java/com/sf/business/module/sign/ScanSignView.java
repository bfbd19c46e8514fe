/*
 * Callbacks the sign presenter uses to drive the screen: waybill details, clearing, the photo
 * thumbnail and its layout, the preview and the hand-off to the sign list.
 */
package com.sf.business.module.sign;

import android.graphics.Bitmap;

import com.sf.business.module.data.ScanSignUiData;

import java.util.ArrayList;
import java.util.List;

public interface ScanSignView extends com.sf.business.scan.view.ScanView {
    void showWaybillInfo(ScanSignUiData data);

    void clear();

    void showPhoto(boolean isShow, Bitmap bitmap);

    void showPhotoPreview(ArrayList<String> imageList);

    void openSignList(List<ScanSignUiData> signDataList, String photoPath);

    void setPhotoLayoutVisible(boolean visible);
}
