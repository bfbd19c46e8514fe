/*
 * Declares the calls the presenter uses to update the queuing pick-up screen: list display, empty
 * state, refresh and load-more indicators, and opening intents. BaseView supplies the dialogs and
 * toasts.
 */
package com.sf.business.module.dispatch.queuingPickUpList;

import android.content.Intent;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface QueuingPickUpView extends BaseView {
    void setLoadMoreEnabled(boolean enable);

    void setRefreshEnabled(boolean enable);

    void finishRefresh();

    void beginRefresh();

    void refreshList();

    @Override
    void openIntent(Intent intent);

    void showPickUpList(List<ScanSignUiData> orders);

    void setEmptyVisible(boolean enable);

    void finishLoadMore();
}
