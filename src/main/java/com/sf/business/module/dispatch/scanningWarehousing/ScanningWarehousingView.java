/*
 * Lists what the presenter can do to the scan-to-warehouse screen: open dialogs, fill labels,
 * switch panels and refresh the waybill list. The getters return the trimmed text of the shelf and
 * take-code labels.
 */
package com.sf.business.module.dispatch.scanningWarehousing;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.scan.newScanView.NewScanView;

import java.util.List;

public interface ScanningWarehousingView extends NewScanView {


    /**
     * Opens the manual-entry dialog with the given title. Its confirm reports confirmAction back
     * through onWaybillAction together with the edited copy of waybillEntity.
     */
    void showWaybillDialog(String title, String confirmAction, ScanWaybillEntity waybillEntity);

    void setShelfName(String shelfName);


    /**
     * 刷新运单列表
     */
    void notifyWaybillChanged();

    void setExpressIcon(String iconUrl);

    /**
     * Takes effect only while the manual-entry dialog is open; applyExpress behaves the same way.
     */
    void applyTakeNumRule(TakeNumRuleEntity item);

    void showTakeNumDialog(List<TakeNumRuleEntity> takeNumRuleList);

    void applyExpress(ExpressInfoBean expressBean);

    void setReceiverInfoVisible(boolean isShow);

    void hideWaybillDialog();

    void setWaybillListVisible(boolean isShow);

    void setTakeCode(String takeCode);

    void setWaybillCount(String num);

    void showExpressDialog(List<ExpressInfoBean> expressList);

    void setScanMode(boolean isShow);

    String getShelfName();

    void showReceiverInfo(ScanWaybillEntity waybillEntity);

    /**
     * Should be given the same list instance each time, because later calls only refresh the
     * adapter built from the first one.
     */
    void showWaybills(List<ScanWaybillEntity> list);

    String getTakeCode();

    boolean isWaybillDialogShowing();
}
