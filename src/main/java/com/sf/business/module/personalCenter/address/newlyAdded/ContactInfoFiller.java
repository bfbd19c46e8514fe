/*
 * Adapts NewlyAddedAddressModel.fillFromQuery to an RxJava Function, so a stream of
 * QueryAddressBean results is mapped onto one fixed ContactsInfo that each call mutates and
 * returns.
 */
package com.sf.business.module.personalCenter.address.newlyAdded;

import io.reactivex.functions.Function;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.api.bean.userSystem.QueryAddressBean;

public final class ContactInfoFiller implements Function {
    public final ContactsInfo contactsInfo;

    public ContactInfoFiller(ContactsInfo contactsInfo) {
        this.contactsInfo = contactsInfo;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return NewlyAddedAddressModel.fillFromQuery(this.contactsInfo, (QueryAddressBean) obj);
    }
}
