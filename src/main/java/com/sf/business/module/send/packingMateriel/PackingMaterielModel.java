/*
 * Keeps two lists of material details: every item known so far, and the subset the screen shows
 * now. Paged loads add new items to both lists, a remote search replaces only the shown list, and
 * a local filter reads from the full list. Selected items are found by a quantity above zero in
 * either list. Network results are applied on the main thread before they reach the callback.
 */
package com.sf.business.module.send.packingMateriel;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.CollectionUtils;

import android.text.TextUtils;

import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.frame.base.BaseExecutor;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class PackingMaterielModel extends BaseExecutor {
    private List<MaterialDetailBean> displayedItems = new Vector<>();  //被筛选过的，才是要被显示的
    /**
     * Every item seen from the caller's list or from paged loads, without duplicates from paging;
     * remote search results are not added here.
     */
    private List<MaterialDetailBean> allItems = new Vector<>();

    /**
     * 筛选过滤
     *
     * @param filter 匹配串
     * @return 被筛选结果集
     */
    List<MaterialDetailBean> filterByKeyword(String filter) {
        // With no filter, the full list itself is returned, not a copy, so the caller copies its
        // items into the displayed list.
        if (allItems.isEmpty() || TextUtils.isEmpty(filter)) {
            return allItems;
        }
        List<MaterialDetailBean> list = new ArrayList<>();
        for (MaterialDetailBean item : allItems) {
            // The match rule is left to the bean; this only keeps the order of the full list.
            if (item.isSatisfyFilter(filter)) {
                list.add(item);
            }
        }
        return list;
    }

    public List<MaterialDetailBean> getDisplayedItems() {
        return displayedItems;
    }

    /**
     * 获取当前选中的物料
     *
     * @return 选中的物料
     */
    List<MaterialDetailBean> getSelectedItems() {
        // Displayed items with num above zero come first, then selected items the filter hides.
        // The result is always a new ArrayList, which lets the presenter pass it as Serializable.
        List<MaterialDetailBean> beans = new ArrayList<>();
        if (!displayedItems.isEmpty()) {
            for (MaterialDetailBean item : displayedItems) {
                if (item.num > 0) {
                    beans.add(item);
                }
            }
        }
        for (MaterialDetailBean item : allItems) {
            if (item.num > 0 && !beans.contains(item)) {
                beans.add(item);
            }
        }
        return beans;
    }

    void loadMaterials(int pageNum, int pageSize, final ApiCallback<List<MaterialDetailBean>> subscriber) {
        execute(ApiServices.getInstance().getIncomeOrderApi().getMaterialDetails(pageNum, pageSize, null)
                // The lists below are the adapter's, so they change on the main thread only.
                .observeOn(AndroidSchedulers.mainThread())
                .map(pageData -> {
                    // Throwing inside map ends the stream with an error, so a non-200 reply never
                    // touches the lists.
                    if (pageData.code != 200) {
                        throw new ApiException(pageData.code, pageData.msg);
                    }
                    if (!CollectionUtils.isCollectionEmpty(pageData.data)) {
                        for (MaterialDetailBean item : pageData.data) {
                            // The contains check relies on the bean's equals, so an item that came
                            // in through addItems or an earlier page is not added twice.
                            if (!allItems.contains(item)) {
                                displayedItems.add(item);
                                allItems.add(item);
                            }
                        }
                    }
                    // The raw page is returned, duplicates included, so the presenter's page-size
                    // check counts what the server sent.
                    return pageData.data;
                }), subscriber);
    }

    void searchMaterials(String keyword, final ApiCallback<List<MaterialDetailBean>> subscriber) {
        // Search always asks for page 1 with up to 100 rows, so only one request is made per
        // search.
        execute(ApiServices.getInstance().getIncomeOrderApi().getMaterialDetails(1, 100, keyword)
                // The lists below are the adapter's, so they change on the main thread only.
                .observeOn(AndroidSchedulers.mainThread())
                .map(pageData -> {
                    if (pageData.code != 200) {
                        throw new ApiException(pageData.code, pageData.msg);
                    }
                    // The shown list is cleared only after a good reply, so a failed search leaves
                    // the old list in place.
                    displayedItems.clear();
                    if (!CollectionUtils.isCollectionEmpty(pageData.data)) {
                        displayedItems.addAll(pageData.data);
                    }
                    // Returning the shown list itself lets the view refresh the adapter it already
                    // holds.
                    return displayedItems;
                }), subscriber);
    }

    /**
     * 增加耗材明细
     */
    void addItems(List<MaterialDetailBean> list) {
        // No duplicate check is done here; items added now are skipped later by the contains check
        // in loadMaterials.
        if (!CollectionUtils.isCollectionEmpty(list)) {
            allItems.addAll(list);
            displayedItems.addAll(list);
        }
    }
}
