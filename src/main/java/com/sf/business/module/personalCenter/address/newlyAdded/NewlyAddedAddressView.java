/*
 * Calls the presenter makes into the address screen: setters for mode, type, default switch, area
 * text and fields, and getters for typed name, phone and detail address.
 */
package com.sf.business.module.personalCenter.address.newlyAdded;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.frame.base.BaseView;

public interface NewlyAddedAddressView extends BaseView {
    void setDefaultSwitch(boolean isChecked);

    void setEditMode(boolean isEditMode);

    void showAreaPicker();

    void setAddressType(int type);

    String getName();

    String getPhone();

    void setAreaText(String text);

    String getDetailAddress();

    void fillContactsInfo(ContactsInfo contactsInfo);
}
