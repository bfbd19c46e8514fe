/*
 * Drives the address manager: it picks the mode and starting tab from the intent, loads contacts
 * page by page into per-tab caches, copies the current tab's cache into the shown list, and
 * handles search, item actions and bottom buttons. intoType 4 is multi-select, with checkboxes, a
 * confirm button and preselected contacts checked on load. intoType 0 is single-pick with tabs,
 * where tapping a contact returns it. Any other value opens that one tab as a plain manager. Each
 * paging callback carries its own cache, so a response that arrives after a tab switch fills its
 * cache but leaves the shown list alone.
 */
package com.sf.business.module.personalCenter.address.manager;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;

import android.app.Activity;
import android.content.Intent;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.business.module.personalCenter.address.newlyAdded.NewlyAddedAddressActivity;
import com.sf.business.module.personalCenter.certification.RealNameCertificationActivity;

import java.io.Serializable;
import java.util.List;

public class AddressManagerPresenterImpl extends AddressManagerPresenter {
    /**
     * This page size is sent with every query and also passed to the cache's addList.
     */
    private static int PAGE_SIZE = 20;

    private int tabType;
    /**
     * True only for intoType 0. It shows the tab bar and lets a tapped item be returned to the
     * caller.
     */
    private boolean selectMode;
    /**
     * True only for intoType 4. It shows checkboxes and pre-checks loaded contacts found in the
     * caller's selection.
     */
    private boolean multiSelect;

    @Override
    protected AddressManagerModel createModel() {
        return new AddressManagerModel();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);

        // Requests 100 and 101 are not told apart. Any RESULT_OK, from the new-address, edit or
        // certification screen, clears the shown list and reloads page 1 of the current tab.
        if (resultCode == Activity.RESULT_OK) {// 新建/实名认证
            getModel().getContactList().clear();
            getView().setEmptyVisible(false);
            loadFirstPage();
        }
    }

    @Override
    void loadFirstPage() {
        // reset is true here, so the callback clears the cache before adding page 1.
        loadContacts(true, 1, getModel().getCache(tabType));
    }

    @Override
    void search(int searchType, String text) {
        // Type 0 (live typing) filters the cache locally. Type 1 (search button) queries the server
        // only when the text is longer than 2 characters: "138" searches, "13" does nothing.
        if (searchType == 0) {
            DataCacheEntity<ContactsInfo> dataCache = getModel().getCache(tabType);
            List list = getModel().filterContacts(dataCache, text);
            CollectionUtils.replaceList(getModel().getContactList(), list);
            getView().setEmptyVisible(list.isEmpty());
        } else if (text.length() > 2) {
            getView().showTipDialog("查询中...");
            getModel().getContactList().clear();
            getView().setEmptyVisible(false);
            // Search results replace only the shown list; the caches keep their paged data. Live
            // typing afterwards filters the cache again instead of the search results.
            searchContacts(text);
        }
    }

    @Override
    void switchTab(int newTabType) {
        if (tabType == newTabType) {
            return;
        }
        tabType = newTabType;
        getView().showTabs(selectMode, tabType);
        refreshView();
    }

    private void refreshView() {
        DataCacheEntity<ContactsInfo> cache = getModel().getCache(tabType);
        // A cache loaded before is shown at once with no request. Otherwise the list is cleared
        // and page 1 is fetched.
        if (cache.isLoad) {
            CollectionUtils.replaceList(getModel().getContactList(), cache.mData);
            getView().showContacts(getModel().getContactList(), multiSelect, cache.isEmpty(), cache.isLoadAll);
        } else {
            getView().beginRefresh();
            getModel().getContactList().clear();
            getView().setEmptyVisible(false);
            loadFirstPage();
        }
    }

    @Override
    void onItemAction(int action, ContactsInfo record) {
        // The action codes come from the adapter's listener: 0 picks, 3 edits, 2 deletes and 5
        // certifies. Any other code is ignored.
        switch (action) {
            case 0:
                // Only in single-pick mode does a tap return the contact together with the current
                // tab type and close the screen. In the other modes a tap does nothing here.
                if (!selectMode) {
                    record.isChecked = true;
                    Intent intent = new Intent();
                    intent.putExtra("intoType", tabType);
                    intent.putExtra("intoData", record);
                    getView().setResultIntent(intent);
                    getView().onFinish();
                }
                break;
            case 3:
                Intent intent = new Intent(getView().getContext(), NewlyAddedAddressActivity.class);
                intent.putExtra("intoData", record);
                getView().launchForResult(101, intent);
                break;
            case 2://删除按钮
                deleteContact(record);
                break;
            case 5:
                // Only an uncertified contact opens the certification screen, which is given
                // intoType 1.
                if (!record.isCertification()) {
                    intent = new Intent(getView().getContext(), RealNameCertificationActivity.class);
                    intent.putExtra("intoType", 1);
                    intent.putExtra("intoData", record);
                    getView().launchForResult(101, intent);
                }
                break;
        }
    }

    private void deleteContact(ContactsInfo contactsInfo) {
        getView().showTipDialog("加载中...");
        getModel().deleteContact(contactsInfo, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                // The model has already removed the entry from the shown list and both caches, so
                // only the empty state is updated here. setEmptyVisible also notifies the adapter.
                getView().setEmptyVisible(getModel().getContactList().isEmpty());
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }
        });
    }

    @Override
    void onBottomButton(String txt) {
        // This compares the label texts that handleIntent set through showButtons.
        if ("新增地址".equals(txt)) {
            getView().launchForResult(100, new Intent(getView().getContext(), NewlyAddedAddressActivity.class)
                    .putExtra("intoType", tabType));
        } else if ("确定".equals(txt)) {
            List<ContactsInfo> contactsInfoList = getModel().getCheckedContacts();
            // getCheckedContacts returns null or an empty list when nothing is checked, and both
            // cases show the toast.
            if (!CollectionUtils.isCollectionEmpty(contactsInfoList)) {
                Intent intent = new Intent();
                // The result reuses intoType 4 and carries the checked contacts as one
                // Serializable list.
                intent.putExtra("intoType", 4);
                intent.putExtra("intoData", (Serializable) contactsInfoList);
                getView().setResultIntent(intent);
                getView().onFinish();
            } else {
                getView().showToast("请先选择地址");
            }
        }

    }

    @Override
    void handleIntent(Intent intent) {
        int intoType = intent.getIntExtra("intoType", 0);
        if (intoType == 4) {
            if (intent.hasExtra("intoData")) {
                getModel().setSelectedList((List<ContactsInfo>) intent.getSerializableExtra("intoData"));
            }
            // Multi-select starts on the recipient tab (1). selectMode stays false, so the tab bar
            // is hidden.
            tabType = 1;
            multiSelect = true;
            getView().showButtons("新增地址", "确定");
        } else {
            if (intoType == 0) {
                selectMode = true;
                // Single-pick starts on the sender tab (2) and shows both tabs.
                tabType = 2;
            } else {
                // Any other value becomes the tab type directly. For example, 1 opens recipients,
                // and every value except 2 reads the recipient cache.
                tabType = intoType;
            }
            getView().showButtons(null, "新增地址");
        }

        getView().showTabs(selectMode, tabType);
        refreshView();
    }

    @Override
    void loadMore() {
        DataCacheEntity<ContactsInfo> cache = getModel().getCache(tabType);
        // The next page follows the cache's last loaded page: a pageNum of 3 requests page 4.
        int pageNo = cache.pageNum;
        loadContacts(false, pageNo + 1, cache);
    }

    private void loadContacts(boolean reset, int pageNum, DataCacheEntity<ContactsInfo> dataCache) {
        // The cache is passed as the callback's data and read back with getData, so the response
        // goes to the cache that was current when the request started.
        getModel().queryContacts(tabType, pageNum, PAGE_SIZE, null, new ApiCallback<List<ContactsInfo>>(dataCache) {
            @Override
            protected void onSuccess(List<ContactsInfo> list) throws Exception {
                getView().dismissTipDialog();
                // Loaded contacts are pre-checked when they appear in the caller's selection.
                // contains relies on ContactsInfo equality.
                if (multiSelect && !CollectionUtils.isCollectionEmpty(list) && !CollectionUtils.isCollectionEmpty(getModel().getSelectedList())) {
                    for (ContactsInfo contactsInfo : list) {
                        contactsInfo.isChecked = getModel().getSelectedList().contains(contactsInfo);
                    }
                }
                DataCacheEntity<ContactsInfo> dataCache = (DataCacheEntity<ContactsInfo>) getData();
                if (reset) {
                    // The reset happens only on success, so a failed refresh keeps the old data.
                    dataCache.onReset();
                }
                getView().showLoadComplete();
                dataCache.addList(pageNum, list, PAGE_SIZE);
                // If the user switched tabs while waiting, the cache is still filled, but the
                // shown list stays with the new tab.
                if (dataCache != getModel().getCache(tabType)) {
                    return;
                }
                CollectionUtils.replaceList(getModel().getContactList(), dataCache.mData);
                getView().showContacts(getModel().getContactList(), multiSelect, dataCache.isEmpty(), dataCache.isLoadAll);
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
                getView().showLoadComplete();
            }
        });
    }

    private void searchContacts(String keyword) {
        getView().showTipDialog("查询数据...");
        // A search always requests page 1 with the keyword and bypasses the caches, so its results
        // are not paged.
        getModel().queryContacts(tabType, 1, PAGE_SIZE, keyword, new ApiCallback<List<ContactsInfo>>() {
            @Override
            protected void onSuccess(List<ContactsInfo> list) throws Exception {
                getView().dismissTipDialog();
                CollectionUtils.replaceList(getModel().getContactList(), list);
                getView().setEmptyVisible(list.isEmpty());
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }
        });
    }
}
