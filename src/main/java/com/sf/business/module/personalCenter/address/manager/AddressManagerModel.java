/*
 * Holds contact data for the address manager: one paging cache per tab, the list currently shown,
 * and the selection handed in by the caller. Requests go through the income-order API, and a
 * non-200 code becomes an ApiException so the presenter's failure callback runs. filterContacts
 * narrows a cache by text locally, and getCheckedContacts collects the checked entries of the
 * shown list. deleteContact removes the entry from the shown list and from both caches once the
 * server accepts the delete.
 */
package com.sf.business.module.personalCenter.address.manager;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import android.text.TextUtils;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class AddressManagerModel extends BaseExecutor {

    /**
     * These values are sent as the type in queryContacts and also serve as tab identifiers. A
     * caller's intoType other than 0 or 4 is used directly as one of them.
     */
    public static final int CONTACT_SEND = 2; //发件人
    public static final int CONTACT_RECEIVED = 1; //收件人


    private DataCacheEntity<ContactsInfo> sendCache = new DataCacheEntity<>();//发件人
    private DataCacheEntity<ContactsInfo> receivedCache = new DataCacheEntity<>();//收件人

    /**
     * This is the list the view's adapter holds. It is never reassigned, only refilled or edited.
     * Vector synchronizes each single operation, and deleteContact edits the list inside the
     * request's mapping function rather than in the callback.
     */
    private List<ContactsInfo> contactList = new Vector<>();

    /**
     * The caller's earlier selection, used only in multi-select mode. It stays null unless the
     * intent carried one.
     */
    private List<ContactsInfo> selectedList;

    public DataCacheEntity<ContactsInfo> getCache(int contactType) {
        // Any type other than CONTACT_SEND maps to receivedCache.
        return contactType == CONTACT_SEND ? sendCache : receivedCache;
    }

    // 过滤数据：输入框筛选
    List<ContactsInfo> filterContacts(DataCacheEntity<ContactsInfo> dataCache,
                                      String filterText) {
        // With nothing to filter, the cache's own mData list is returned, not a copy. Callers that
        // refill the shown list from it therefore share the cache's list.
        if (dataCache.isEmpty() || TextUtils.isEmpty(filterText)) {
            return dataCache.mData;
        }

        List<ContactsInfo> list = new ArrayList<>();
        for (ContactsInfo orderBean : dataCache.mData) {
            if (orderBean.isSatisfyFilter(filterText)) {
                list.add(orderBean);
            }
        }
        return list;
    }


    /**
     * pageNum starts at 1. The presenter passes a null keyword for paging loads and the search
     * text for searches.
     */
    void queryContacts(int type, int pageNum, int pageSize, String keyword, ApiCallback<List<ContactsInfo>> callback) {
        execute(ApiServices.getInstance().getIncomeOrderApi().getContactsList(pageNum, pageSize, type, keyword).map(it -> {
            if (it.code != 200) {
                throw new ApiException(it.code, it.msg);
            }

            return it.data;

        }), callback);
    }

    void deleteContact(ContactsInfo info, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getIncomeOrderApi().deleteContact(info.id).map(it -> {
            if (it.code != 200) {
                throw new ApiException(it.code, it.msg);
            }

            // Removal touches contactList and both per-tab caches. The result is whether the item
            // was found in contactList.
            boolean removed = getContactList().remove(info);
            // The null checks cover a cache whose mData was never filled, for example a tab that
            // was never opened.
            if (sendCache.mData != null) {
                sendCache.mData.remove(info);
            }
            if (receivedCache.mData != null) {
                receivedCache.mData.remove(info);
            }
            return removed;

        }), callback);
    }

    List<ContactsInfo> getContactList() {
        return contactList;
    }

    /**
     * This returns null when the shown list is empty and an empty list when nothing is checked.
     * The presenter treats both as no selection through isCollectionEmpty.
     */
    List<ContactsInfo> getCheckedContacts() {
        List<ContactsInfo> list = getContactList();
        if (list.isEmpty()) {
            return null;
        }
        List<ContactsInfo> list1 = new ArrayList<>();
        for (ContactsInfo orderBean : list) {
            if (orderBean.isChecked) {
                list1.add(orderBean);
            }
        }
        return list1;
    }

    public List<ContactsInfo> getSelectedList() {
        return selectedList;
    }

    public void setSelectedList(List<ContactsInfo> selectedList) {
        this.selectedList = selectedList;
    }
}
