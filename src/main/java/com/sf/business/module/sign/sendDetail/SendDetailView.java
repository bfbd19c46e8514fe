/*
 * Lets the send detail presenter render an order, set whether the take code and phone can be
 * edited, refresh the SMS button, open the clerk, exception and image views, and start an intent.
 */
package com.sf.business.module.sign.sendDetail;

import app.ui.dialog.ReasonItem;

import android.content.Intent;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface SendDetailView extends BaseView {
    void showSendDetail(ScanSignUiData uiData);

    /**
     * The first flag enables editing, and the second sets the modify icon state.
     */
    void setTakeCodeEditable(boolean b, boolean changed);

    void setRecipientPhoneEditable(boolean b, boolean changed);

    void updateSmsButton(ScanSignUiData uiData);

    void showClerkDialog(List<ClerkBean> clerkList, List<NetworkInfoBean> networkInfoBeans);

    void showExceptionDialog(List<ReasonItem> reasonCategories, ScanSignUiData uiData);

    void showBigImages(ArrayList<String> imgUrlList, int pos);

    @Override
    void openIntent(Intent intent);
}
