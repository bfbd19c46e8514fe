/*
 * Contract for the detail screen: it shows a parcel and returns the edited phone and recipient.
 */
package com.sf.business.module.home.workbench.menu.expressScanHandover.expressScanHandoverDetail;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

public interface ExpressScanHandoverDetailView extends BaseView {
    void showDetail(ScanSignUiData data);

    String getPhoneNumber();

    String getRecipientConcat();
}
