/*
 * View methods the waybill list presenter uses to set button texts, show and redraw waybills, sync
 * the select-all icon and show a header hint.
 */
package com.sf.business.module.dispatch.scanningWarehousing.list;

import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface EnterWarehousingListView extends BaseView {
    void setRightButtonText(String titleText);

    void setNoticeButtonTexts(String firstText, String secondText);

    void refreshList();

    void showWaybills(List<ScanWaybillEntity> items);

    void setSelectAllChecked(boolean isSelected);

    /* 头部提示 */
    void showHeaderHint(String hint);
}
