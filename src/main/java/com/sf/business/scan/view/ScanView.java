/*
 * Contract the scan screen implements for its presenter. It covers the mode switches, decode
 * control and the sizes of the top, bottom and footer areas. getTopHeight and setTopHeight both
 * give 0 a special meaning.
 */
package com.sf.business.scan.view;

import app.scan.DecodeResult;

import com.sf.frame.base.BaseView;

/**
 * 扫描页面的 view 层：ScanPresenter 通过它切换扫描模式、调整顶部区域高度和显示识别结果
 */
public interface ScanView extends BaseView {

    void setAutoPhotoChecked(boolean checked);

    void setSfModeChecked(boolean checked);

    void setMeanwhileDecodeChecked(boolean checked);

    /**
     * Pairs with isBarcodeChecked, which the presenter can use to read the switch state back.
     */
    void setBarcodeChecked(boolean isBarcode);

    boolean isBarcodeChecked();

    /**
     * true 为拍照识别（OCR）模式
     */
    void setOcrMode(boolean ocrMode);

    void setTitleText(String title);

    void showDecodeResult(DecodeResult result);

    void pauseDecode();

    void triggerDecode();

    /**
     * 0 表示尚未测量
     */
    int getTopHeight();

    int getBottomHeight();

    /**
     * 0 表示 WRAP_CONTENT
     */
    void setTopHeight(int height);

    int getFooterBottom();
}
