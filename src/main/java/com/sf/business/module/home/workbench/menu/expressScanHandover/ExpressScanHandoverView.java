package com.sf.business.module.home.workbench.menu.expressScanHandover;

import com.sf.api.bean.sendOrder.ExpressScanHandoverBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface ExpressScanHandoverView extends BaseView {
    void setBatchMode(boolean isBatchMode);

    void updateHandoverButton(boolean batchMode, int checkCount);

    /**
     * The list is the model's live list; later calls only refresh it.
     */
    void showList(List<ExpressScanHandoverBean> lists);

    void refreshAdapter();

    void beginRefresh();

    /**
     * isEmpty true shows the empty panel; isLoadMoreEnd true turns load-more off.
     */
    void setLoadState(boolean isEmpty, boolean isLoadMoreEnd);

    void stopLoading();

    void showConfirmDialog();
}
