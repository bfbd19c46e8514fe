package com.sf.business.module.send.scanCodeSend;

import com.sf.business.scan.newScanView.NewScanView;

public interface ScanCodeSendView extends NewScanView {
    /**
     * Shows the scanned send code as the title and asks for the matching QR code.
     */
    void updateTitle(String number);
}
