package com.sf.business.module.sign.sendDetail;

import app.dispatch.signing.ScanSignPresenter;
import app.ui.dialog.ReasonItem;

import android.content.Intent;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.business.module.data.ScanSignUiData;

/**
 * Actions arrive as visible label strings through onActionClick. Matching in the presenter must
 * follow the labels the activity sets.
 */
public abstract class SendDetailPresenter extends ScanSignPresenter<SendDetailView, SendDetailModel> {

    protected abstract void handleIntent(Intent intent);

    abstract void onSignImageClick(int position);

    abstract void onTakeCodeChanged(String newCode);

    abstract void onRecipientPhoneChanged(String newContent);

    /**
     * transferType is the tab the transfer dialog confirmed: 1 hands the order to selectedNetwork,
     * any other value (0, or -1 when no tab was tapped) to selectedClerk.
     */
    abstract void onClerkSelected(int transferType, ClerkBean selectedClerk, NetworkInfoBean selectedNetwork);

    abstract void onActionClick(String actionName);

    abstract void onExceptionSelected(ReasonItem selectedCategory, ScanSignUiData orderEntity);
}
