/*
 * Declares the list operations the screen calls, on top of SignPresenter, which binds this
 * presenter to AbnormalOutWarehousingView and SignFlowModel.
 */
package com.sf.business.module.dispatch.abnormalOutWarehousing;

import app.scan.sign.flow.SignFlowModel;
import app.scan.sign.flow.SignPresenter;

import android.content.Intent;

import com.sf.api.bean.sendOrder.QuerySendOrderBean;

public abstract class AbnormalOutWarehousingPresenter extends SignPresenter<AbnormalOutWarehousingView, SignFlowModel> {

    abstract void initData(Intent intent);

    abstract void loadNextPage();

    abstract void refreshData();

    abstract void showFilterDialog();

    abstract void toggleSort();

    abstract void applyFilter(QuerySendOrderBean query);
}
