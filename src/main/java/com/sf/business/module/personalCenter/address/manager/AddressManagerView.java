/*
 * Callbacks the address manager presenter uses to update AddressManagerActivity: the bottom button
 * labels, the contact list with its paging state, the tab bar, the refresh indicators and the
 * empty placeholder.
 */
package com.sf.business.module.personalCenter.address.manager;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface AddressManagerView extends BaseView {
    void showButtons(String left, String right);

    void showContacts(List<ContactsInfo> list, boolean showCheckBox, boolean isEmpty, boolean isLoadAll);

    void beginRefresh();

    void showTabs(boolean visible, int tabType);

    void showLoadComplete();

    void setEmptyVisible(boolean isEmpty);
}
