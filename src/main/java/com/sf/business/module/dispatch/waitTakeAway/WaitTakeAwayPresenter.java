/*
 * Declares the actions the pending-pickup activity triggers on its presenter: initial load,
 * paging, refresh, filter dialog, sort toggle and filter update. It builds on SignPresenter and
 * SignFlowModel.
 */
package com.sf.business.module.dispatch.waitTakeAway;

import app.scan.sign.flow.SignFlowModel;
import app.scan.sign.flow.SignPresenter;

import android.content.Intent;

import com.sf.api.bean.sendOrder.QuerySendOrderBean;

public abstract class WaitTakeAwayPresenter extends SignPresenter<WaitTakeAwayView, SignFlowModel> {

   abstract void initData(Intent intent);

   abstract void loadMore();

   abstract void refresh();

   abstract void onShowSendOrderInfo();

   abstract void toggleSort();

   abstract void onSendOrderUpdated(QuerySendOrderBean sendOrderBean);

}
