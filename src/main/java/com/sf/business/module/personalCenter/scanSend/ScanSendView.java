/*
 * View contract for the QR screen: a single callback that receives the QR image URL to display.
 */
package com.sf.business.module.personalCenter.scanSend;

import com.sf.frame.base.BaseView;

public interface ScanSendView extends BaseView {
    void showQrCode(String imageUrl);
}
