/*
 * Drives the packing-material screen: it loads pages of materials, filters them locally or
 * searches remotely, and returns the selected items as the result. Paging state lives in pageNum
 * and hasMore and moves forward only after a page loads successfully. Confirm and back both put
 * the selected items into the result and close the screen.
 */
package com.sf.business.module.send.packingMateriel;

import app.frame.error.ApiCallback;
import app.common.CollectionUtils;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.incomeOrder.MaterialDetailBean;

import java.io.Serializable;
import java.util.List;

public class PackingMaterielPresenterImpl extends PackingMaterielPresenter {
    /**
     * True when the last page came back full, meaning another page may exist.
     */
    private boolean hasMore;
    /**
     * The last page that loaded successfully; it starts at 0, so the first request is for page 1.
     */
    private int pageNum;

    private void searchRemote(String keyword) {
        getView().showTipDialog("查询数据...");
        getModel().searchMaterials(keyword, new ApiCallback<List<MaterialDetailBean>>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(List<MaterialDetailBean> beans) throws Exception {
                getView().dismissTipDialog();
                getView().showMaterials(beans);
            }
        });
    }

    private void returnResult() {
        List<MaterialDetailBean> origins = getModel().getSelectedItems();
        Intent intent = new Intent();
        // The model builds a fresh ArrayList, so the cast to Serializable holds.
        intent.putExtra("intoData", (Serializable) origins);
        getView().setResultIntent(intent);
    }

    /********** PackingMaterielPresenter  **********/
    @Override
    void onSearch(int tabPosition, String keyword) {
        // Paging is off while a search is shown, because new pages would mix into the filtered
        // list.
        getView().setLoadMoreEnabled(false);
        // Tab 0 filters the items already loaded; other tabs ask the server.
        if (tabPosition == 0) {
            List<MaterialDetailBean> list = getModel().filterByKeyword(keyword);
            CollectionUtils.replaceList(getModel().getDisplayedItems(), list);
            getView().notifyDataChanged();
            // Clearing the keyword brings back the full list, so paging is turned on again only if
            // more pages may exist.
            if (TextUtils.isEmpty(keyword)){
                getView().setLoadMoreEnabled(hasMore);
            }
        } else if (keyword.length() > 2) {
            getModel().getDisplayedItems().clear();
            getView().notifyDataChanged();
            searchRemote(keyword);
        }
    }


    @Override
    protected PackingMaterielModel createModel() {
        return new PackingMaterielModel();
    }

    @Override
    void onConfirm() {
        returnResult();
        getView().onFinish();
    }

    @Override
    void onBack() {
        returnResult();
        getView().onFinish();
    }

    @Override
    void init(Intent intent) {
        // Items chosen earlier are shown before the first page arrives, so the list is not blank
        // while it loads.
        if (intent.hasExtra("intoData")) {
            List<MaterialDetailBean> origins = (List<MaterialDetailBean>) intent.getSerializableExtra("intoData");
            getModel().addItems(origins);
            getView().showMaterials(getModel().getDisplayedItems());
        }
        getView().showTipDialog("加载数据...");
        loadNextPage();
    }

    @Override
    void loadNextPage() {
        // A local copy is used so the field changes only after success; a failed load retries the
        // same page next time.
        int pageNum = this.pageNum + 1;
        getModel().loadMaterials(pageNum, 20, new ApiCallback<List<MaterialDetailBean>>(pageNum) {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
                getView().finishLoadMore();
            }

            @Override
            protected void onSuccess(List<MaterialDetailBean> beans) throws Exception {
                getView().dismissTipDialog();
                // The page number given to the callback is read back here, so the field takes the
                // page that actually loaded.
                PackingMaterielPresenterImpl.this.pageNum = (int) getData();
                // A full page of 20 means more may follow; for example 20 rows sets true and 19
                // sets false, which turns load-more off.
                hasMore = beans.size() >= 20;
                getView().showMaterials(getModel().getDisplayedItems());
                getView().setLoadMoreEnabled(hasMore);
                getView().finishLoadMore();
                getView().notifyDataChanged();
            }
        });
    }
}
