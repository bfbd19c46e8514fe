/*
 * Fills the route-tracking screen. initData reads the task from the Intent and shows it at once,
 * then asks the model for that order's tracking list while a loading dialog is up. Both callback
 * branches close the dialog first; a failure shows the server message as a toast, and a success
 * passes the list to the view.
 */
package com.sf.business.module.send.routeTrack;

import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.incomeOrder.LogisticsTrackingBean;
import com.sf.business.module.data.SendTaskEntity;

import java.util.List;

public class RouteTrackPresenterImpl extends RouteTrackPresenter {

    @Override
    protected RouteTrackModel createModel() {
        return new RouteTrackModel();
    }

    /**
     * Callers put the SendTaskEntity under "intoData"; its orderId selects the route list.
     */
    @Override
    void initData(Intent intent) {
        // Precondition: the extra must be present, because the entity is dereferenced below
        // without a null check.
        SendTaskEntity sendTaskEntity = (SendTaskEntity) intent.getSerializableExtra("intoData");
        getView().showTaskInfo(sendTaskEntity);
        // The dialog opens before the request starts, so each callback branch has to dismiss it.
        getView().showTipDialog("加载数据...");
        getModel().loadTrackingList(sendTaskEntity.orderId, new ApiCallback<List<LogisticsTrackingBean>>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showToast(message);
            }

            @Override
            protected void onSuccess(List<LogisticsTrackingBean> data) throws Exception {
                getView().dismissTipDialog();
                getView().showTrackingList(data);
            }
        });
    }
}
