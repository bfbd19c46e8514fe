/*
 * Tracks which of the two tabs is active. The launch intent's intoType picks the first tab,
 * defaulting to 1, and each change updates the tab bar and shows the matching fragment.
 */
package com.sf.business.module.searchOrder;

import android.content.Intent;

/**
 * 搜索订单Presenter
 */
public class SearchOrderPresenterImpl extends SearchOrderPresenter {
    //tab第几页
    private int tabType;

    @Override
    protected SearchOrderModel createModel() {
        return new SearchOrderModel();
    }

    @Override
    void handleIntent(Intent intent) {
        int type = intent.getIntExtra("intoType", 1);
        setTabType(type);
    }

    @Override
    void setTabType(int index) {
        // tabType starts at 0, so the first call from handleIntent always goes through.
        if (this.tabType == index) return;

        this.tabType = index;

        getView().updateTabState(tabType == 1, tabType == 2);

        getView().showFragment(index);
    }
}
