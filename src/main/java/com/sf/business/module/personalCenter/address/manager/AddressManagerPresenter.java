/*
 * Abstract presenter contract between AddressManagerActivity and AddressManagerModel. The activity
 * forwards the intent and each user action to these methods, and results return through
 * AddressManagerView.
 */
package com.sf.business.module.personalCenter.address.manager;

import android.content.Intent;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.frame.base.BasePresenter;

public abstract class AddressManagerPresenter extends BasePresenter<AddressManagerView, AddressManagerModel> {
    abstract void loadFirstPage();

    abstract void search(int searchType, String text);

    abstract void switchTab(int tabType);

    abstract void onItemAction(int action, ContactsInfo record);

    abstract void onBottomButton(String txt);

    abstract void handleIntent(Intent intent);

    abstract void loadMore();
}
