package com.sf.business.module.dispatch.stockTaking.noStockList;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface NoStockListView extends BaseView {

    void refreshAdapter();

    /**
     * value is the list the adapter keeps. isLoadAll is true once the last page has been loaded:
     * it shows the adapter's footer and disables load-more.
     */
    void showList(List<ScanSignUiData> value, boolean isLoadAll);

    void setSelectAll(boolean selectAll);

    void finishLoadMore();

}
