/*
 * Contract for the dispatch screen's presenter: one abstract method for each user event the
 * activity forwards, from tab and filter taps to refresh, paging, selection and dialog results. It
 * works on a DispatchManagerView and a DispatchManagerModel. handleIntent is the entry point,
 * called once the activity has wired its listeners.
 */
package com.sf.business.module.dispatch.dispatchManager;

import app.dispatch.signing.ScanSignPresenter;
import app.ui.adapter.DispatchTaskAdapter2;
import app.ui.dialog.ReasonItem;

import android.content.Intent;

import com.sf.api.bean.NetworkInfoBean;

public abstract class DispatchManagerPresenter extends ScanSignPresenter<DispatchManagerView, DispatchManagerModel> {

    abstract void handleIntent(Intent intent);

    abstract DispatchTaskAdapter2.ActionListener getActionListener();

    abstract void onFirstTabClick();

    abstract void onSecondTabClick();

    /**
     * Receives the tapped filter's trimmed label text, for example "待自提".
     */
    abstract void onStatusFilterClick(String status);

    abstract void setEditMode(boolean isEditMode);

    abstract void onSelectAllChanged(boolean checked);

    abstract void onRefresh();

    abstract void onLoadMore();

    abstract void onConfirmClick();

    abstract void onExceptionReasonSelected(ReasonItem reason, com.sf.business.module.data.ScanSignUiData data);

    abstract void onAssignConfirm(int transferType, com.sf.api.bean.ClerkBean clerkBean, NetworkInfoBean network, com.sf.business.module.data.ScanSignUiData data);

    abstract void onBatchSubmit();

}
