package com.sf.business.module.dispatch.stockTaking.noStockList;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface NoStockListView extends BaseView {

    void refreshAdapter();

    /**
     * value is the list the adapter keeps. reset is also forwarded to the adapter's select-all
     * state.
     */
    void showList(List<ScanSignUiData> value, boolean reset);

    void setSelectAll(boolean selectAll);

    void finishRefresh();

}
